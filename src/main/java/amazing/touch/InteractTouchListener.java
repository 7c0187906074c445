/*
 * Counts a press as a click only when it is held for at least 1.5 s without moving. Each press
 * calls the container's e(). Its f() is called when the press moves too far or is released early.
 */
package amazing.touch;

import amazing.app.ContextHolder;
import amazing.callback.ClickCallback;
import amazing.graphics.DisplayUtil;

import android.view.MotionEvent;
import android.view.View;

import com.bytedance.sdk.component.adexpress.dynamic.interact.InteractViewContainer;

public class InteractTouchListener implements View.OnTouchListener {

    private InteractViewContainer container;
    private ClickCallback callback;

    public InteractTouchListener(InteractViewContainer container, ClickCallback callback) {
        this.container = container;
        this.callback = callback;
    }

    private long downTime;
    private float downX;
    private float downY;
    private boolean moved;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                float disX = event.getX() - downX;
                float disY = event.getY() - downY;
                // The 10 dp threshold is converted to pixels on each move, and f() is called again
                // on every later move event past it, not only the first.
                if (Math.abs(disX) >= DisplayUtil.dp2px(ContextHolder.getContext(), 10.0f) || Math.abs(disY) >= DisplayUtil.dp2px(ContextHolder.getContext(), 10.0f)) {
                    moved = true;
                    container.f();
                }
                break;

            case MotionEvent.ACTION_DOWN:
                downTime = System.currentTimeMillis();
                downX = event.getX();
                downY = event.getY();
                moved = false;
                container.e();
                break;

            case MotionEvent.ACTION_UP:
                // moved is cleared only by the next ACTION_DOWN; a drag skips the click and
                // returns false here, since f() already ran during the move.
                if (moved) {
                    return false;
                }
                // Only a press held for at least 1.5 s counts as a click.
                long duration = System.currentTimeMillis() - downTime;
                // Example: a release after 2000 ms clicks, while a release after 1000 ms calls f()
                // instead.
                if (duration >= 1500L) {
                    if (callback != null) {
                        callback.onClick();
                    }
                } else {
                    container.f();
                }

        }
        // Other actions, including ACTION_CANCEL, fall through without resetting state and are
        // consumed.
        return true;
    }
}

/*
 * Fires a ClickCallback when a gesture ends after a rightward drag whose horizontal length,
 * converted with DisplayUtil.px2dp, exceeds minDistance; vertical movement is ignored.
 */
package amazing.touch;

import amazing.app.ContextHolder;
import amazing.callback.ClickCallback;
import amazing.graphics.DisplayUtil;

import android.view.MotionEvent;
import android.view.View;

public class SwipeRightTouchListener implements View.OnTouchListener {

    private float downX;
    private float moveX;
    private boolean moved;

    private ClickCallback callback;

    private int minDistance = 5;

    /**
     * A minDistance of zero or less keeps the default of 5.
     */
    public SwipeRightTouchListener(ClickCallback callback, int minDistance) {
        this.callback = callback;
        if (minDistance > 0) {
            this.minDistance = minDistance;
        }
    }

    public SwipeRightTouchListener(ClickCallback callback) {
        this(callback, 5);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                moved = false;
                break;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    return false;
                }
                // Measures to the last ACTION_MOVE position rather than the release position, so
                // movement between the final move event and the release is not counted.
                int dis = DisplayUtil.px2dp(ContextHolder.getContext(), Math.abs(moveX - downX));
                if (moveX > downX && dis > minDistance) {
                    if (callback != null) {
                        callback.onClick();
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                moveX = event.getX();
                // Once any move passes 10 px horizontally, moved stays true until the next
                // ACTION_DOWN, even if the finger comes back. Example: down at 100 with the last
                // move at 200 sets moved and measures a 100 px drag.
                if (Math.abs(moveX - downX) > 10) {
                    moved = true;
                }
                break;
        }
        return true;
    }
}

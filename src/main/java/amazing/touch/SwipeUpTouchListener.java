/*
 * Fires a ClickCallback when a gesture ends after an upward drag, meaning the last move Y is
 * smaller than the down Y, whose length converted with DisplayUtil.px2dp exceeds minDistance.
 */
package amazing.touch;

import amazing.app.ContextHolder;
import amazing.callback.ClickCallback;
import amazing.graphics.DisplayUtil;

import android.view.MotionEvent;
import android.view.View;

public class SwipeUpTouchListener implements View.OnTouchListener {

    private float downY;
    private float moveY;

    private boolean moved;

    private ClickCallback callback;

    private int minDistance;

    public SwipeUpTouchListener(ClickCallback callback, int minDistance) {
        this.callback = callback;
        // minDistance is stored as given, with no default for zero or negative values, unlike
        // SwipeRightTouchListener.
        this.minDistance = minDistance;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                moved = false;
                break;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    // Unless some move went over 10 px vertically, the gesture is left unconsumed
                    // and no click fires; the distance below is measured to the last ACTION_MOVE
                    // Y, not the release point.
                    return false;
                }
                int dis = DisplayUtil.px2dp(ContextHolder.getContext(), Math.abs(moveY - downY));
                if (moveY - downY < 0 &&
                        (dis > minDistance)) {
                    if (callback != null) {
                        callback.onClick();
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                moveY = event.getY();
                if (Math.abs(moveY - downY) > 10) {
                    moved = true;
                }
                break;
        }
        return true;
    }


}

/*
 * Fires a ClickCallback for a tap: an ACTION_UP within 10 px of the ACTION_DOWN point on both
 * axes, provided no move in between went that far.
 */
package amazing.touch;

import amazing.callback.ClickCallback;

import android.view.MotionEvent;
import android.view.View;

public class TapTouchListener implements View.OnTouchListener {

    /**
     * Static, so every instance shares this 10 px threshold.
     */
    private static int slop = 10;

    private float downX;
    private float downY;

    private ClickCallback callback;

    /**
     * Set by any move past slop and reset only on ACTION_UP or ACTION_CANCEL, not on ACTION_DOWN.
     */
    private boolean moved;

    public TapTouchListener(ClickCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float curX = event.getX();
                float curY = event.getY();
                if (Math.abs(curX - downX) >= slop || Math.abs(curY - downY) >= slop) {
                    moved = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (moved) {
                    moved = false;
                    return false;
                }
                float tempX = event.getX();
                float tempY = event.getY();
                // The release point is checked too, so even with no qualifying move event, a down
                // at (50, 50) and up at (50, 62) does not click, while an up at (55, 58) does.
                if (Math.abs(tempX - downX) >= slop || Math.abs(tempY - downY) >= slop) {
                    moved = false;
                } else {
                    if (callback != null) {
                        callback.onClick();
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                moved = false;
                break;
            default:
                break;
        }
        return true;
    }

}

/*
 * Fires a ClickCallback for touches that start on the view found by the id name
 * tt_splash_unlock_btn inside the given container. A click needs either a tap that is short or
 * nearly still, or a rightward swipe whose horizontal length in dp exceeds slop. The button is
 * looked up in a posted runnable, and its screen rectangle is captured at each ACTION_DOWN for the
 * check on ACTION_UP.
 */
package amazing.touch;

import amazing.app.ContextHolder;
import amazing.callback.ClickCallback;
import amazing.graphics.DisplayUtil;
import amazing.util.ResourceUtil;

import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.SoftReference;

public class SplashUnlockTouchListener implements View.OnTouchListener {

    private static int defaultSlop = 10;

    private int slop = defaultSlop;

    private float downX;
    private float downY;

    private RectF bounds = new RectF();

    private long downTime = 0;

    private ClickCallback callback;

    private SoftReference<View> targetView = new SoftReference<>(null);

    /**
     * A slop of zero or less keeps 10. Here slop is the dp threshold for the swipe, while the tap
     * test always uses defaultSlop in pixels.
     */
    public SplashUnlockTouchListener(final ClickCallback callback, int slop, final ViewGroup container) {
        this.callback = callback;
        if (slop > 0) {
            this.slop = slop;
        }
        if (container != null) {
            container.post(new Runnable() {
                @Override
                public void run() {
                    View unlockButton = container.findViewById(ResourceUtil.getId(container.getContext(),
                            "tt_splash_unlock_btn"));
                    targetView = new SoftReference<View>(unlockButton);
                }
            });
        }
    }

    /**
     * Returns an empty RectF rather than null, and an empty rectangle contains no point. So every
     * ACTION_UP is rejected until the button is found, and also when it is absent or its reference
     * has been cleared.
     */
    private RectF getViewBounds(View view) {
        if (view == null) {
            return new RectF();
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new RectF(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                bounds = getViewBounds(targetView.get());
                downX = event.getRawX();
                downY = event.getRawY();
                downTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_UP:
                // Ignore gestures that started outside the unlock button.
                if (bounds != null && !bounds.contains(downX, downY)) {
                    return false;
                }

                float tempX = event.getRawX();
                float tempY = event.getRawY();
                float dis = Math.abs(tempX - downX);
                float dis2 = Math.abs(tempY - downY);
                // The horizontal distance goes through DisplayUtil.px2dp so it can be compared
                // with slop.
                int dis3 = DisplayUtil.px2dp(ContextHolder.getContext(), Math.abs(tempX - downX));
                // A move under 10 px on either axis clicks only if released within 200 ms or if
                // both moves stay under 3 px. A straight horizontal swipe with under 10 px of
                // vertical drift lands here, so it clicks only if it takes less than 200 ms.
                if (dis < defaultSlop ||
                        (dis2 < defaultSlop)) {
                    long timeDiff = System.currentTimeMillis() - downTime;
                    if (timeDiff < 200 ||
                            (dis < 3 && dis2 < 3)) {
                        if (callback != null) {
                            callback.onClick();
                        }
                    }
                } else {
                    // A rightward swipe longer than the slop (in dp) unlocks.
                    if (tempX > downX && dis3 > slop) {
                        if (callback != null) {
                            callback.onClick();
                        }
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }

}

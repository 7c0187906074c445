/*
 * Turns touches on a view into ClickCallback clicks, firing on ACTION_UP for one of two gestures.
 * The first is a tap that is quick or nearly still. The second is a drag that moves at least slop
 * pixels along both axes. When a container is given, its screen rectangle, captured at
 * ACTION_DOWN, limits clicks to gestures that start inside it.
 */
package amazing.touch;

import amazing.callback.ClickCallback;
import amazing.util.Logger2;

import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.SoftReference;

public class ClickRangeTouchListener implements View.OnTouchListener {

    private static int defaultSlop = 10;

    private int slop = defaultSlop;

    private float downX;
    private float downY;

    private RectF bounds = new RectF();

    private long downTime = 0;

    private ClickCallback callback;

    private SoftReference<ViewGroup> targetView = new SoftReference<>(null);

    /**
     * A slop of zero or less keeps the default of 10 px. The container is stored only once its
     * posted runnable runs, so touches before then see a null target and skip the bounds check.
     */
    public ClickRangeTouchListener(final ClickCallback callback, int slop, final ViewGroup container) {
        this.callback = callback;
        if (slop > 0) {
            this.slop = slop;
        }
        if (container != null) {
            container.post(new Runnable() {
                @Override
                public void run() {
                    targetView = new SoftReference<ViewGroup>(container);
                }
            });
        }
    }

    /**
     * Returns null for a missing view, which onTouch treats as no limit; onTouch uses raw event
     * coordinates so they match these screen coordinates.
     */
    private RectF getViewBounds(View view) {
        if (view == null) {
            return null;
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
                // Ignore gestures that started outside the target view.
                if (bounds != null && !bounds.contains(downX, downY)) {
                    return false;
                }

                float tempX = event.getRawX();
                float tempY = event.getRawY();
                float dis = Math.abs(tempX - downX);
                float dis2 = Math.abs(tempY - downY);
                // Small movement on at least one axis counts as a tap. With slop 10, a move of (2,
                // 1) px clicks however long it took. A move of (5, 40) px over 500 ms fails both
                // the 200 ms test and the 3 px test, so it does not click.
                if (dis < slop ||
                        (dis2 < slop)) {
                    long timeDiff = System.currentTimeMillis() - downTime;
                    Logger2.log("limittouch", "" + timeDiff + "" + dis + "" + dis2);
                    if (timeDiff < 200 ||
                            (dis < 3 && dis2 < 3)) {
                        if (callback != null) {
                            callback.onClick();
                        }
                    }
                } else {
                    // Movement of at least slop on both axes, for example (20, 30) px, clicks
                    // however long the gesture took.
                    if (callback != null) {
                        callback.onClick();
                    }
                }
                break;
            default:
                break;
        }
        // Every event except a rejected ACTION_UP is consumed, so the view keeps receiving the
        // rest of the gesture.
        return true;
    }

}

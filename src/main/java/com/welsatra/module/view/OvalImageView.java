/*
 * Clips an image view to a rectangle with rounded corners of fixed radius before the normal image
 * drawing runs. The size is cached in onLayout and read in onDraw, so nothing is clipped until the
 * view has been laid out once.
 */
package com.welsatra.module.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class OvalImageView extends AppCompatImageView {

    /**
     * Cached from getWidth and getHeight in onLayout; both stay 0 before the first layout, which
     * turns clipping off.
     */
    private float width, height;
    /**
     * Corner radius in canvas pixels; it is never changed.
     */
    private float mRadius = 12;

    public OvalImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Both sides must exceed the radius, so a 100x10 view skips the clip and draws as a plain
        // rectangle.
        if (width > mRadius && height > mRadius) {
            Path path = new Path();
            path.moveTo(mRadius, 0);
            path.lineTo(width - mRadius, 0);
            // Top-right corner as a quadratic curve whose control point is the corner itself; for
            // width 100 it bends from (88,0) to (100,12).
            path.quadTo(width, 0, width, mRadius);
            path.lineTo(width, height - mRadius);
            path.quadTo(width, height, width - mRadius, height);
            path.lineTo(mRadius, height);
            path.quadTo(0, height, 0, height - mRadius);    // 左下角圆弧
            path.lineTo(0, mRadius);
            path.quadTo(0, 0, mRadius, 0);   // 左上角圆弧
            canvas.clipPath(path);
        }
        // Runs after clipPath so the image is drawn only inside the rounded outline.
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();
    }

}

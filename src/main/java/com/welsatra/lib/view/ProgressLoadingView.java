/*
 * Draws a loading ring with a highlight that travels around it. A ring drawable is stroked in the
 * background line color. Then, inside a separate layer, the ring is stroked again in opaque black
 * as a mask and covered by a rotating sweep gradient drawn with SRC_IN, so the gradient shows only
 * on the ring's pixels. start turns on a self-invalidating loop that advances the rotation each
 * frame; stop or detaching ends it after the current frame.
 */
package com.welsatra.lib.view;

import amazing.codec.ByteStrings;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.welsatra.lib.R;
import com.blankj.utilcode.util.SizeUtils;

public class ProgressLoadingView extends View {
    private GradientDrawable ringDrawable;
    private Paint paint;
    private Matrix matrix = new Matrix();
    private Shader shader;
    /**
     * Gradient rotation in degrees, from 0 up to just under 360. At 3 degrees per frame a full
     * turn takes 120 frames.
     */
    private float sweepAngle;
    private PaintFlagsDrawFilter drawFilter;
    private int strokeWidth;
    private int bgLineColor = getContext().getColor(R.color.progress_loading_line);
    private boolean running = false;

    public ProgressLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        ringDrawable = (GradientDrawable) getResources().getDrawable(R.drawable.dialogBackground);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        strokeWidth = SizeUtils.dp2px(1);
    }

    /**
     * Builds the gradient only when the paint has none, centered on the view size at that moment.
     * It is rebuilt only after setBgLineColor clears it. With null positions the three colors
     * spread evenly, so the line color holds for half the turn and then blends to white.
     */
    private void updateShader() {
        if (paint.getShader() == null) {
            if (shader == null) {
                shader = new SweepGradient(getWidth() / 2, getHeight() / 2, new int[]{bgLineColor, bgLineColor, Color.WHITE}, null);
            }
            paint.setShader(shader);
        }
    }

    public void start() {
        running = true;
        postInvalidate();
    }

    public void stop() {
        running = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        running = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (canvas.getDrawFilter() == null) {
            canvas.setDrawFilter(drawFilter);
        }
        updateShader();
        ringDrawable.setBounds(0, 0, getWidth(), getHeight());
        ringDrawable.setStroke(strokeWidth, bgLineColor);
        ringDrawable.draw(canvas);
        // The mask and the gradient get their own layer, so SRC_IN keeps only the black ring's
        // pixels and ignores the background ring drawn below.
        int saveCount = canvas.saveLayer(0f, 0, canvas.getWidth(), canvas.getHeight(), null, Canvas.ALL_SAVE_FLAG);

        //draw ring
        ringDrawable.setStroke(strokeWidth, 0xFF000000);
        ringDrawable.draw(canvas);

        //draw sweep gradient
        matrix.setRotate(sweepAngle, getWidth() / 2, getHeight() / 2);
        shader.setLocalMatrix(matrix);
        sweepAngle += 3;
        if (sweepAngle >= 360) {
            sweepAngle = 0;
        }
        // A radius equal to the width covers the whole view, and the mask trims it down to the
        // ring.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth(), paint);

        canvas.restoreToCount(saveCount);
        if (running) {
            invalidate();
        }
    }

    /**
     * Clears both shader references, so the next onDraw rebuilds the gradient with the new color.
     */
    public void setBgLineColor(int bgLineColor) {
        this.bgLineColor = bgLineColor;
        shader = null;
        paint.setShader(null);
    }
}

/*
 * Draws a circular outline and, when the level is above zero, fills the circle with water whose
 * top is a sine-shaped surface clipped to the circle. setWaterLevelRatio changes the level and
 * redraws, while startWave runs an endless linear animator whose value shifts the wave's phase on
 * every frame. stopWave, or detaching the view from its window, cancels that animator.
 */
package com.welsatra.cleaner.view.waveview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/** A round button filled with water up to a level (0..1, below 0 empty) whose surface waves while running. */
public class WaveView extends View {
    private final Paint waterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float waterLevelRatio = 0.5f;
    /**
     * Phase shift in whole wavelengths, 0..1 from the animator; shifts 0 and 1 draw the same
     * surface, so the repeat has no visible jump.
     */
    private float waveShiftRatio;
    private ValueAnimator shiftAnimator;

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        waterPaint.setColor(0xFF4DB6AC);
        borderPaint.setColor(0xFF00897B);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(4f);
    }

    public float getWaterLevelRatio() {
        return waterLevelRatio;
    }

    public void setWaterLevelRatio(float ratio) {
        waterLevelRatio = ratio;
        invalidate();
    }

    public void startWave() {
        // The animator is built once and reused, so repeated startWave calls never add a second
        // update listener.
        if (shiftAnimator == null) {
            shiftAnimator = ValueAnimator.ofFloat(0f, 1f);
            shiftAnimator.setDuration(1500L);
            shiftAnimator.setRepeatCount(ValueAnimator.INFINITE);
            shiftAnimator.setInterpolator(new LinearInterpolator());
            shiftAnimator.addUpdateListener(a -> {
                waveShiftRatio = (float) a.getAnimatedValue();
                invalidate();
            });
        }
        shiftAnimator.start();
    }

    public void stopWave() {
        if (shiftAnimator != null) {
            shiftAnimator.cancel();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the endless animator so it stops invalidating a view that is no longer shown.
        stopWave();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        float r = Math.min(w, h) / 2f;
        canvas.drawCircle(w / 2f, h / 2f, r - 2f, borderPaint);
        if (waterLevelRatio <= 0f) {
            return;
        }
        // Surface height measured from the top: ratio 0.25 on a 200 px tall view gives 150; ratios
        // above 1 are capped, so the surface stops at the top edge.
        float level = h * (1f - Math.min(waterLevelRatio, 1f));
        // Wave height is 5% of the view height, for example 10 px on a 200 px view.
        float amplitude = h * 0.05f;
        path.reset();
        path.moveTo(0f, h);
        // Samples every 4 px; at x = w/4 with no shift the angle is pi/2, putting the surface one
        // amplitude below the level, since y grows downward. A width not divisible by 4 is
        // finished by the lineTo(w, h) below.
        for (int x = 0; x <= (int) w; x += 4) {
            double angle = 2 * Math.PI * (x / w + waveShiftRatio);
            path.lineTo(x, level + (float) (amplitude * Math.sin(angle)));
        }
        path.lineTo(w, h);
        path.close();
        canvas.save();
        // A new clip path is built on each draw, 2 px inside the border circle, so the water stays
        // within the stroke.
        Path circle = new Path();
        circle.addCircle(w / 2f, h / 2f, r - 4f, Path.Direction.CW);
        canvas.clipPath(circle);
        canvas.drawPath(path, waterPaint);
        canvas.restore();
    }
}

/*
 * Draws a pulsing circle over a button to imitate a finger tap. Each frame grows the circle from
 * the view's center, fades it as it nears the edge, and schedules the next frame 10 ms later. The
 * fill color is read from a styled attribute in the constructor, and the paint is created lazily
 * on first use with that color.
 */
package com.welsatra.lib.view;

import kotlin.jvm.functions.Function0;
import amazing.codec.ByteStrings;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.welsatra.lib.R;

/**
 * 新手引导界面的
 * 特殊button，模拟手指点按效果
 */
public final class GuideClickButton extends androidx.appcompat.widget.AppCompatButton {
    /**
     * Set once in the constructor. The lazy paint reads it through colorOf, so it gets this value
     * when the paint is first requested after construction.
     */
    private final int color;

    private final Lazy paintDelegate = LazyKt.lazy(new PaintProvider());

    /**
     * Circle radius in pixels. It grows by 6 each frame and wraps back to 0.
     */
    private float radius;
    /**
     * Center of the view, set in onSizeChanged. It stays 0 until the first layout.
     */
    private float centerX;
    private float centerY;

    private int viewWidth;
    private int viewHeight;

    /**
     * Fill alpha for the next frame, kept between 0 and 150.
     */
    private int alpha;

    static {
        new Companion(null);
    }

    public final Paint getCirclePaint() {
        return (Paint)this.paintDelegate.getValue();
    }

    /**
     * For example, with width 200 the radius steps 6, 12, and so on, and alpha is 150 - 150 * r /
     * 100: 141 at r 6 and 0 at r 100. The alpha set here applies to the next frame's circle, not
     * the one just drawn.
     */
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas != null) {
            canvas.drawCircle(this.centerX, this.centerY, this.radius, this.getCirclePaint());
        }

        this.radius = this.radius + 6.0F;
        this.alpha = (int)((float)150 - 150.0F * (this.radius / ((float)(0.5F * (float)this.getWidth()))));
        // Past half the width the formula goes negative, and Paint alpha must stay in 0 to 255.
        if (this.alpha <= 0) {
            this.alpha = 0;
        }

        this.getCirclePaint().setAlpha(this.alpha);
        // The radius resets once the diameter passes the width, so with width 200 it resets at
        // radius 102.
        if (this.radius * (float)2 > (float)this.viewWidth) {
            this.radius = 0.0F;
            this.alpha = 150;
        }

        this.postInvalidateDelayed(10L);
    }

    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = w;
        this.viewHeight = h;
        this.centerX = 1.0F * (float)w / (float)2;
        this.centerY = 1.0F * (float)h / (float)2;
    }

    public GuideClickButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, ByteStrings.decode(new byte[]{}, new byte[]{}));
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.attrs);
        Intrinsics.checkNotNullExpressionValue(t,ByteStrings.decode(new byte[]{}, new byte[]{}));
        // Falls back to the guide_click_button color resource when the attribute is absent.
        this.color = t.getColor(R.styleable.attrs_attrsStart, context.getColor(R.color.guide_click_button));
        t.recycle();
        // Only the starting field value. The paint itself starts at 150, and onDraw overwrites
        // this after the first frame.
        this.alpha = 100;
    }

    /**
     * Static accessor the inner paint provider uses to read the private color.
     */
    public static final int colorOf(GuideClickButton $this) {
        return $this.color;
    }

    /**
     * 创建画笔，只创建
     */
    final class PaintProvider extends Lambda<Paint> implements Function0<Paint> {
        PaintProvider() {
            super(0);
        }

        /**
         * Runs once, on the first getCirclePaint call. Alpha 150 matches the reset value used in
         * onDraw.
         */
        public final Paint invoke() {
            Paint paint = new Paint();
            paint.setColor(GuideClickButton.colorOf(GuideClickButton.this));
            paint.setAlpha(150);
            paint.setAntiAlias(true);
            return paint;
        }

    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}

/*
 * Builder collects the anchor, content, shape, radius, offsets and mask color, and build hands the
 * builder itself to the view, which keeps it as its config. show adds the view full-size to the
 * decor view of the activity found by unwrapping the anchor's context. On each layout, the
 * anchor's window position, taken relative to this view, becomes the hole and decides where the
 * content goes. Drawing fills the mask, clears the hole's shape and then draws the content on top.
 * Every touch is consumed, and an up event inside the hole is reported to the listener.
 */
package com.welsatra.lib.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Guide popup: a mask over the activity with a highlighted hole around the anchor view and the given
 * content view placed beside it. Built with {@link Builder}; {@link #show()} shows it, {@link #dismiss()} hides it.
 */
public final class GuidePopup extends FrameLayout {

    /** Where the content goes relative to the anchor. */
    public enum Position { a /* above */, b /* below */, c /* left */, d /* right */ }

    /** Shape of the highlighted hole. */
    public enum Shape { a /* rectangle */, c /* rounded rectangle, radius from setRadius(int) */, e_3 /* circle */ }

    /** Called when the highlighted anchor is tapped. */
    public interface OnHighLightListener {
        void onHighLight();
    }

    /**
     * The view reads this builder's fields directly on each layout and draw, so position, offsets,
     * shape and radius changed after build apply at the next pass; mask color and content are
     * taken only once, in the constructor.
     */
    public static final class Builder {
        private final Context context;
        private View anchor;
        /**
         * Default b puts the content under the anchor, which is also what the layout switch does
         * for any case it doesn't list.
         */
        private Position position = Position.b;
        private View content;
        private Shape shape = Shape.a;
        private int radius;
        private int offsetX;
        private int offsetY;
        /**
         * Defaults to 0, a fully transparent color, so without setMaskColor the screen is not
         * dimmed.
         */
        private int maskColor;

        private Builder(Context context) {
            this.context = context;
        }

        public static Builder with(Context context) {
            return new Builder(context);
        }

        public Builder setAnchor(View anchor) {
            this.anchor = anchor;
            return this;
        }

        public Builder setPosition(Position position) {
            this.position = position;
            return this;
        }

        public Builder setContent(View content) {
            this.content = content;
            return this;
        }

        public Builder setShape(Shape shape) {
            this.shape = shape;
            return this;
        }

        public Builder setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        public Builder setOffset(int offsetX, int offsetY) {
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            return this;
        }

        public Builder setMaskColor(int maskColor) {
            this.maskColor = maskColor;
            return this;
        }

        public GuidePopup build() {
            return new GuidePopup(this);
        }
    }

    private final Builder config;
    private final RectF hole = new RectF();
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnHighLightListener listener;

    private GuidePopup(Builder config) {
        super(config.context);
        this.config = config;
        maskPaint.setColor(config.maskColor);
        // CLEAR erases whatever is under the shape, which is how the hole is punched through the
        // mask.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        setWillNotDraw(false);
        // A software layer gives the view its own bitmap, so CLEAR erases only the mask and not
        // the activity drawn behind it.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // Content is added once here, measured by FrameLayout and positioned by onLayout.
        addView(config.content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnHighLightListener(OnHighLightListener listener) {
        this.listener = listener;
    }

    /** Shows the popup over the anchor's activity. */
    public void show() {
        Activity activity = activityOf(config.anchor.getContext());
        // Returns without doing anything when the anchor's context leads to no activity or the
        // popup is already attached, so a second show never adds it twice.
        if (activity == null || getParent() != null) {
            return;
        }
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        // Adding to the decor view lays the mask over the whole of the activity's window content.
        root.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Hides the popup. */
    public void dismiss() {
        // Does nothing when the popup is not attached.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int[] self = new int[2];
        int[] at = new int[2];
        // Both positions are window coordinates, so subtracting this view's own position gives the
        // anchor's offset inside the popup.
        getLocationInWindow(self);
        config.anchor.getLocationInWindow(at);
        // Example: anchor at window (100, 300) and 80x40 in size, popup at (0, 0), gives the hole
        // (100, 300, 180, 340).
        hole.set(at[0] - self[0], at[1] - self[1], at[0] - self[0] + config.anchor.getWidth(),
                at[1] - self[1] + config.anchor.getHeight());
        View content = config.content;
        int w = content.getMeasuredWidth();
        int h = content.getMeasuredHeight();
        float x = hole.left;
        float y = hole.bottom;
        // Cases a, c and d move the starting point; b and every other value keep it at the hole's
        // bottom-left.
        switch (config.position) {
            case a:
                // Above: the content's bottom edge meets the hole's top, left edges aligned.
                y = hole.top - h;
                break;
            case c:
                // Left: the content's right edge meets the hole's left edge, tops aligned.
                x = hole.left - w;
                y = hole.top;
                break;
            case d:
                x = hole.right;
                y = hole.top;
                break;
            default:
                break;
        }
        // Clamps the content into the popup: in a 1080 px wide popup, 300 px content at x 900 is
        // pulled back to 780, and a negative x becomes 0. Content wider than the popup makes the
        // min negative, so max places it at 0.
        int cx = Math.max(0, Math.min((int) x + config.offsetX, right - left - w));
        int cy = Math.max(0, Math.min((int) y + config.offsetY, bottom - top - h));
        content.layout(cx, cy, cx + w, cy + h);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Mask first, then the cleared hole, then the children through super, so the content sits
        // over the mask and is not erased.
        canvas.drawRect(0, 0, getWidth(), getHeight(), maskPaint);
        if (config.shape == Shape.e_3) {
            // Radius is half the longer side: an 80x40 anchor gets radius 40, which spans its
            // width and reaches 20 px past its top and bottom.
            canvas.drawCircle(hole.centerX(), hole.centerY(), Math.max(hole.width(), hole.height()) / 2, clearPaint);
        } else {
            // Only shape c uses the builder's radius; a and any other non-circle shape get radius
            // 0, a plain rectangle.
            float r = config.shape == Shape.c ? config.radius : 0;
            canvas.drawRoundRect(hole, r, r, clearPaint);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only an up event inside the hole notifies the listener; down and move events are still
        // consumed.
        if (event.getAction() == MotionEvent.ACTION_UP && hole.contains(event.getX(), event.getY()) && listener != null) {
            listener.onHighLight();
        }
        // Returning true consumes every touch the content does not take, so nothing under the
        // mask, the anchor included, is tapped while the popup is shown.
        return true;
    }

    private static Activity activityOf(Context context) {
        // Walks the ContextWrapper chain toward its base contexts until an Activity appears;
        // reaching a context that is not a wrapper ends the walk with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}

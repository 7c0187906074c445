/*
 * Image view that is always as tall as it is wide, taking its size from the width measure spec.
 */
package com.welsatra.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SquareImageView extends androidx.appcompat.widget.AppCompatImageView {
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        // The height spec is ignored, and the width spec's size becomes both dimensions.
        setMeasuredDimension(width, width);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

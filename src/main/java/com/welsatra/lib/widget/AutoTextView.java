package com.welsatra.lib.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

public class AutoTextView extends androidx.appcompat.widget.AppCompatTextView {
    /**
     * Paint used to measure the text
     */
    private Paint textPaint;

    /**
     * Minimum size of the text in pixels
     */
    private float minTextSize;

    /**
     * Maximum size of the text in pixels
     */
    private float maxTextSize;

    static public float pxToSp(Context context, float px) {
        return (px / context.getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * Resize the font so the specified text fits in the text box
     * assuming the text box is the specified width.
     */
    private void fitText(String text, int textWidth) {
        if (textWidth > 0) {
            int targetWidth = textWidth - this.getPaddingLeft() - this.getPaddingRight();
            float textSize = maxTextSize;
            textPaint.setTextSize(textSize);
            // Shrink one pixel at a time, never below the minimum size
            while (textPaint.measureText(text) > targetWidth) {
                textSize -= 1.0F;
                if (textSize <= minTextSize) {
                    textSize = minTextSize;
                    break;
                }
                textPaint.setTextSize(textSize);
            }
            setTextSize(pxToSp(getContext(), textSize));
        }

    }

    /**
     * Resize the text when the width changes
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (w != oldw) {
            fitText(this.getText().toString(), w);
        }

    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int before, int after) {
        String value = text.toString();
        fitText(value, this.getWidth());
        super.onTextChanged(text, start, before, after);
    }

    public AutoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint = new Paint(getPaint());
        maxTextSize = getTextSize();
    }
}

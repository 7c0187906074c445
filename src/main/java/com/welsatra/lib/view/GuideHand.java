/*
 * Inflates a layout into a frame and bobs it with an animator that moves a float property between
 * 0 and -20. The animator runs only while the view is visible. It is cancelled when the view
 * becomes hidden or leaves the window.
 */
package com.welsatra.lib.view;

import amazing.codec.ByteStrings;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welsatra.lib.R;

public class GuideHand extends FrameLayout {
    public GuideHand(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private ObjectAnimator animator;

    /**
     * Called from the three-argument constructor, so the animator exists before any visibility
     * callback that arrives after construction.
     */
    private void initAnimator() {
        LayoutInflater.from(this.getContext()).inflate(R.layout.webViewLayoutAlt, this, true);
        animator = ObjectAnimator.ofFloat(this, ByteStrings.decode(new byte[]{}, new byte[]{}), 0.0F, -20);
        animator.setDuration(500);
        // 2 is ValueAnimator.REVERSE and -1 is INFINITE, so each 500 ms leg plays forward and then
        // backward without end.
        animator.setRepeatMode(2);
        animator.setRepeatCount(-1);
    }
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
    }
    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (animator != null) {
            if (visibility == VISIBLE) {
                animator.start();
            } else {
                animator.cancel();
            }
        }

    }
    public GuideHand(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAnimator();
    }
}

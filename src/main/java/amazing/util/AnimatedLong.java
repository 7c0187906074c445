package amazing.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;

public class AnimatedLong {
    private long currentValue;
    private long targetValue;
    private ValueAnimator animator;
    private ValueListener listener;

    public void animateTo(long newValue) {
        targetValue = newValue;
        if (animator != null && animator.isRunning()) {
            return; // If animation is running, no new animation will be started, the target value will be updated
        }

        final TypeEvaluator<Long> typeEvaluator = new TypeEvaluator<Long>() {
            @Override
            public Long evaluate(float fraction, Long startValue, Long endValue) {
                return (long) (startValue + fraction * (endValue - startValue));
            }
        };

        animator = ValueAnimator.ofObject(typeEvaluator, currentValue, newValue);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                long animatedValue = (long) animation.getAnimatedValue();
                if (listener != null) {
                    listener.onValueChanged(animatedValue);
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (currentValue != targetValue) {
                    animateTo(targetValue);
                }
            }
        });
        animator.setDuration(500);
        animator.start();

        currentValue = newValue;
    }

    public void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
        }
    }

    public void setListener(ValueListener listener) {
        this.listener = listener;
    }

    public interface ValueListener {
        void onValueChanged(long value);
    }
}

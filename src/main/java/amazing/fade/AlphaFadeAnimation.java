/*
 * Fades a view in by animating its alpha linearly from a configurable start value to fully opaque
 * over 300 ms. It returns that single animator through AnimatorProvider, and the caller is left to
 * start it.
 */
package amazing.fade;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

public final class AlphaFadeAnimation implements AnimatorProvider {
    /**
     * Alpha the view starts from; the end value is fixed at 1.0, so a start of 1.0 gives no
     * visible change.
     */
    private final float startAlpha;

    static {
        new Companion(null);
    }

    public AlphaFadeAnimation(float startAlpha) {
        this.startAlpha = startAlpha;
    }

    // Uses a start alpha of 0 when bit 0 of mask is set.
    public AlphaFadeAnimation(float startAlpha, int mask, DefaultConstructorMarker marker) {
        // Example: startAlpha 0.5 with mask 1 gives 0.0, while mask 0 keeps 0.5.
        this((mask & 1) != 0 ? 0.0f : startAlpha);
    }

    @Override
    public Animator[] createAnimators(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // ObjectAnimator finds the "alpha" property on the view at run time and sets it through
        // the view's setter on each frame.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", new float[]{this.startAlpha, 1.0f});
        animator.setDuration(300L);
        animator.setInterpolator(new LinearInterpolator());
        Animator[] animatorArr = new Animator[1];
        Intrinsics.checkNotNullExpressionValue(animator, "animator");
        animatorArr[0] = animator;
        return animatorArr;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

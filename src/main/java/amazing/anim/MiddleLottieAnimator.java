/*
 * Drives the Lottie view R.id.w in the same way as the other animators. The base constructor finds
 * the view and starts playSegmentUntil, and afterwards callers may attach listeners, cancel it or
 * play it again.
 */
package amazing.anim;

import kotlin.Unit;
import amazing.shared.LottieAnimUtils;

import android.animation.Animator;
import android.app.Activity;

import com.airbnb.lottie.LottieAnimationView;
import com.welsatra.module.R;

public final class MiddleLottieAnimator extends AnimatorBase {

    private LottieAnimationView animationView;
    private boolean finished;

    public MiddleLottieAnimator(Activity activity, ViewFinder finder) {
        super(finder);
    }

    @Override
    public void findViews() {
        this.animationView = getFinder().findView(R.id.w);
    }

    /**
     * If no view was found, nothing is started here, and the later view calls are skipped by the
     * same null check.
     */
    @Override
    public void playAnimation() {
        if (animationView != null) {
            LottieAnimUtils
                    .playSegmentUntil(
                            animationView, 300, 480, 480,
                            () -> finished, () -> Unit.INSTANCE
                    );
        }
    }

    public void addAnimatorListener(Animator.AnimatorListener listener) {
        if (animationView != null) animationView.addAnimatorListener(listener);
    }

    public void cancel() {
        this.markFinished();

        if (animationView != null) animationView.cancelAnimation();
    }

    /**
     * This only sets the flag that the lambda returns. Unlike cancel, it does not call
     * cancelAnimation on the view.
     */
    public void markFinished() {
        this.finished = true;
    }

    public void play() {
        if (animationView != null) animationView.playAnimation();
    }
}

/*
 * Controls the Lottie view R.id.e. Construction finds the view and starts playSegmentUntil with a
 * lambda over the finished flag, and afterwards callers can add listeners, cancel, play again or
 * read the view's duration.
 */
package amazing.anim;

import kotlin.Unit;
import amazing.shared.LottieAnimUtils;

import android.animation.Animator;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.welsatra.module.R;

public final class ProgressLottieAnimator extends AnimatorBase {

    private LottieAnimationView animationView;
    /**
     * The lambda in playAnimation returns the current value each time it is invoked, so later
     * writes by markFinished or cancel are seen.
     */
    private boolean finished;

    public ProgressLottieAnimator(ViewFinder finder) {
        super(finder);
    }

    @Override
    public void findViews() {
        this.animationView = getFinder().findView(R.id.e);

        RelativeLayout locator = getFinder().findView(R.id.g0);
    }

    @Override
    public void playAnimation() {
        if (animationView != null) {
            LottieAnimUtils
                    .playSegmentUntil(
                            animationView, 180, 220, 260,
                            () -> finished, () -> Unit.INSTANCE
                    );
        }
    }

    public void addAnimatorListener(Animator.AnimatorListener listener) {
        if (animationView != null) animationView.addAnimatorListener(listener);
    }

    /**
     * The flag is marked before cancelAnimation, so the lambda given to playSegmentUntil returns
     * true from this point on.
     */
    public void cancel() {
        this.markFinished();

        if (animationView != null) animationView.cancelAnimation();
    }

    public void markFinished() {
        this.finished = true;
    }

    /**
     * Returns a boxed Long so callers can tell a missing view (null) from a real duration taken
     * from the view's getDuration.
     */
    public final Long getDuration() {
        return animationView == null ? null : Long.valueOf(animationView.getDuration());
    }

    public void play() {
        if (animationView != null) animationView.playAnimation();
    }
}

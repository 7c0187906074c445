/*
 * Starts a segment of the Lottie view R.id.n0 during construction through playSegmentUntil,
 * passing a lambda over the finished flag. cancel sets that flag and stops the view, and play
 * calls the view's own playAnimation.
 */
package amazing.anim;

import kotlin.Unit;
import amazing.shared.LottieAnimUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.welsatra.module.R;

public final class FadeLottieAnimator extends AnimatorBase {

    private LottieAnimationView animationView;
    private boolean finished;

    public FadeLottieAnimator(ViewFinder finder) {
        super(finder);
    }

    @Override
    public void findViews() {
        this.animationView = getFinder().findView(R.id.n0);
    }

    @Override
    public void playAnimation() {
        if (animationView != null) {
            LottieAnimUtils
                    .playSegmentUntil(
                            animationView, 240, 450, 480,
                            () -> finished, () -> Unit.INSTANCE
                    );
        }
    }

    /**
     * The flag is set before cancelAnimation, so the lambda already returns true when the view
     * stops.
     */
    public void cancel() {
        this.markFinished();

        if (animationView != null) animationView.cancelAnimation();
    }

    public void markFinished() {
        this.finished = true;
    }

    public void play() {
        if (animationView != null) animationView.playAnimation();
    }
}

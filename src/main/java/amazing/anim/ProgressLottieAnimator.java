package amazing.anim;

import kotlin.Unit;
import amazing.shared.LottieAnimUtils;

import android.animation.Animator;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.welsatra.module.R;

public final class ProgressLottieAnimator extends AnimatorBase {

    private LottieAnimationView animationView;
    private boolean started;

    public ProgressLottieAnimator(ViewFinder finder) {
        super(finder);
    }

    @Override
    public void findViews() {
        this.animationView = (LottieAnimationView) getFinder().findView(R.id.e);

        RelativeLayout locator = getFinder().findView(R.id.g0);
    }

    @Override
    public void playAnimation() {
        if (animationView != null) {
            LottieAnimUtils
                    .playSegmentUntil(
                            animationView, 180, 220, 260,
                            () -> started, () -> Unit.INSTANCE
                    );
        }
    }

    public void addAnimatorListener(Animator.AnimatorListener listener) {
        if (animationView != null) animationView.addAnimatorListener(listener);
    }

    public void start() {
        this.markStarted();

        if (animationView != null) animationView.cancelAnimation();
    }

    public void markStarted() {
        this.started = true;
    }

    public final Long getDuration() {
        return animationView == null ? null : Long.valueOf(animationView.getDuration());
    }

    public void stop() {
        if (animationView != null) animationView.playAnimation();
    }
}

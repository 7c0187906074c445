/*
 * Built on ViewHolderBase rather than AnimatorBase. It plays a segment of R.id.xo and gives
 * playSegmentUntil a completion function that runs the callback supplied by the caller, while
 * markFinished sets the flag the helper reads.
 */
package amazing.anim;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import amazing.shared.LottieAnimUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.welsatra.security.R;

final public class ConfirmLottieAnimator extends ViewHolderBase {

    private LottieAnimationView animationView;
    private boolean finished;

    final private Function0<Unit> callback;

    public ConfirmLottieAnimator(ViewFinderLegacy finder, Function0<Unit> callback) {
        super(finder);
        // The callback is assigned only after super returns, so it is still null while
        // playAnimation runs. The completion lambda reads the field when it is invoked rather than
        // capturing its value then.
        this.callback = callback;
    }

    @Override
    public void findViews() {
        this.animationView = getFinder().findView(R.id.xo);
    }

    @Override
    public void playAnimation() {
        if (animationView != null) {
            LottieAnimUtils
                    .playSegmentUntil(
                            animationView, 240, 450, 480,
                            () -> finished, () -> {
                                callback.invoke();
                                return Unit.INSTANCE;
                            }
                    );
        }
    }

    public void markFinished() {
        this.finished = true;
    }

    public final Function0<Unit> getCallback() {
        return callback;
    }

    public void play() {
        if (animationView != null) animationView.playAnimation();
    }
}

/*
 * Makes a Lottie animation loop over a frame segment until a caller-supplied condition becomes
 * true, then stops it and runs a completion callback. playSegmentUntil turns frame numbers into
 * progress fractions and attaches an update listener; it does not start playback itself.
 * handleAnimationUpdate runs on each animator update and decides whether to jump back or finish.
 */
package amazing.shared;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import amazing.codec.ByteStrings;

import android.animation.ValueAnimator;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.jvm.functions.Function0;

public final class LottieAnimUtils {
    public static final void playSegmentUntil(LottieAnimationView view, int startFrame, int endFrame, int totalFrames, Function0<Boolean> getCondition, Function0<Unit> onCompleted) {
        Intrinsics.checkNotNullParameter(view, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(getCondition, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(onCompleted, ByteStrings.decode(new byte[]{}, new byte[]{}));
        // For example, totalFrames 100, startFrame 20 and endFrame 150 give startProgress 0.2 and
        // endProgress min(150, 99)/100 = 0.99, because endFrame is clamped to the last frame
        // index. With totalFrames 0 the float division yields an infinite value rather than
        // throwing.
        float frameCount = totalFrames;
        float startProgress = startFrame / frameCount;
        float endProgress = Math.min(endFrame, frameCount - 1) / frameCount;
        view.addAnimatorUpdateListener(animator -> handleAnimationUpdate(endProgress, getCondition, view, startProgress, onCompleted, animator));
    }

    /** 条件未满足时到达 endProgress 就跳回 startProgress；播放完毕且条件满足时停止并回调。 */
    private static final void handleAnimationUpdate(float endProgress, Function0 getCondition, LottieAnimationView view, float startProgress, Function0 onCompleted, ValueAnimator it) {
        Intrinsics.checkNotNullParameter(getCondition, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(view, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(onCompleted, ByteStrings.decode(new byte[]{}, new byte[]{}));
        // While the condition is false, any update at or past endProgress pushes the view back to
        // startProgress, so the segment repeats. Once the condition is true, playback runs on, and
        // only an update whose animated fraction is exactly 1.0 cancels the animation and calls
        // onCompleted. getCondition can be invoked twice in one update.
        if (it.getAnimatedFraction() >= endProgress && !((Boolean) getCondition.invoke()).booleanValue()) {
            view.setProgress(startProgress);
        } else if ((it.getAnimatedFraction() == 1.0f) && ((Boolean) getCondition.invoke()).booleanValue()) {
            view.cancelAnimation();
            onCompleted.invoke();
        }
    }
}

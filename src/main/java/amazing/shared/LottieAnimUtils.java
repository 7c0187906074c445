package amazing.shared;

import amazing.core.Unit;
import amazing.runtime.Intrinsics;
import amazing.codec.ByteStrings;

import android.animation.ValueAnimator;

import com.airbnb.lottie.LottieAnimationView;

import amazing.callable.ZeroArgFunction;

public final class LottieAnimUtils {
    public static final void playSegmentUntil(LottieAnimationView view, int startFrame, int endFrame, int totalFrames, ZeroArgFunction<Boolean> getCondition, ZeroArgFunction<Unit> onCompleted) {
        Intrinsics.checkNotNullParameter(view, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(getCondition, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(onCompleted, ByteStrings.decode(new byte[]{}, new byte[]{}));
        float frameCount = totalFrames;
        float startProgress = startFrame / frameCount;
        float endProgress = Math.min(endFrame, frameCount - 1) / frameCount;
        view.f(animator -> handleAnimationUpdate(endProgress, getCondition, view, startProgress, onCompleted, animator));
    }

    /** 条件未满足时到达 endProgress 就跳回 startProgress；播放完毕且条件满足时停止并回调。 */
    private static final void handleAnimationUpdate(float endProgress, ZeroArgFunction getCondition, LottieAnimationView view, float startProgress, ZeroArgFunction onCompleted, ValueAnimator it) {
        Intrinsics.checkNotNullParameter(getCondition, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(view, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(onCompleted, ByteStrings.decode(new byte[]{}, new byte[]{}));
        if (it.getAnimatedFraction() >= endProgress && !((Boolean) getCondition.invoke()).booleanValue()) {
            view.setProgress(startProgress);
        } else if ((it.getAnimatedFraction() == 1.0f) && ((Boolean) getCondition.invoke()).booleanValue()) {
            view.h();
            onCompleted.invoke();
        }
    }
}

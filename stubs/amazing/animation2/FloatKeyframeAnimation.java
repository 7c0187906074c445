// Plain stand-in for Lottie's FloatKeyframeAnimation under its renamed name (library copy amazing.animation2.AnimatableTransform only).
package amazing.animation2;

import amazing.animation.Keyframe;

import java.util.List;

public class FloatKeyframeAnimation extends AnimationTarget<Float, Float> {

    public FloatKeyframeAnimation(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    @Override
    Float getValueInternal(Keyframe<Float> keyframe, float keyframeProgress) {
        return getFloatValue();
    }

    /**
     * Gives 0 here; Lottie interpolates between the keyframes.
     */
    public float getFloatValue() {
        return 0f;
    }
}

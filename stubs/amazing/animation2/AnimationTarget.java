// Plain stand-in for Lottie's BaseKeyframeAnimation under its renamed name (library copies in amazing.animation* only).
package amazing.animation2;

import amazing.animation.Keyframe;
import amazing.animation.ValueCallback;

import java.util.List;

public abstract class AnimationTarget<K, A> {

    protected ValueCallback<A> valueCallback;
    protected float progress = 0f;

    public AnimationTarget(List<? extends Keyframe<K>> keyframes) {
    }

    public void addUpdateListener(AnimationListener listener) {
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public void notifyListeners() {
    }

    public float getProgress() {
        return progress;
    }

    float getEndProgress() {
        return 1f;
    }

    /**
     * Gives null here; Lottie interpolates the current keyframe, or asks the value callback when
     * one is set.
     */
    public A getValue() {
        return null;
    }

    abstract A getValueInternal(Keyframe<K> keyframe, float keyframeProgress);

    public void setValueCallback(ValueCallback<A> valueCallback) {
        this.valueCallback = valueCallback;
    }

    public interface AnimationListener {

        void onValueChanged();
    }
}

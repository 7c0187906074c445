/*
 * An AnimationTarget with no keyframes whose value always comes from its value callback. The
 * callback gets the stored value as both start and end, plus the current progress.
 */
package amazing.animation2;

import amazing.animation.Keyframe;
import amazing.animation.KeyframeValues;
import amazing.animation.ValueCallback;

import androidx.annotation.Nullable;

import java.util.Collections;

public class ConstantValueAnimation<K, A> extends AnimationTarget<K, A> {
    private final A value;

    public ConstantValueAnimation(ValueCallback<A> valueCallback) {
        this(valueCallback, null);
    }

    @Override
    public A getValue() {
        // Frames 0 and 0 and the same value for both ends give the callback a constant range;
        // valueCallback is dereferenced here, so it must be set.
        return valueCallback.getValueInternal(0, 0, value, value, getProgress(), getProgress(), getProgress());
    }

    @Override
    A getValueInternal(Keyframe<K> keyFrame, float keyframeProgress) {
        return getValue();
    }

    /**
     * Listeners are notified only while a callback is set.
     */
    @Override
    public void notifyListeners() {
        if (valueCallback != null) {
            super.notifyListeners();
        }
    }

    @Override
    public void setProgress(float progress) {
        // Only records progress, which getValue then passes to the callback three times.
        this.progress = progress;
    }

    public ConstantValueAnimation(ValueCallback<A> valueCallback, @Nullable A value) {
        super(Collections.<Keyframe<K>>emptyList());
        // the instance is not kept
        new KeyframeValues<A>();
        setValueCallback(valueCallback);
        this.value = value;
    }

    /**
     * With an empty keyframe list, end progress is fixed at 1.
     */
    @Override
    float getEndProgress() {
        return 1;
    }
}

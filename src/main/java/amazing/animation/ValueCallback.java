/*
 * Supplies a keyframe value. By default it returns the fixed value given at construction, or null;
 * subclasses can override getValue to work it out from the keyframe arguments. getValueInternal
 * packs its arguments into one KeyframeValues instance and passes that to getValue.
 */
package amazing.animation;

import amazing.animation2.AnimationTarget;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

public class ValueCallback<T> {

    /**
     * One holder is refilled on every getValueInternal call, so an override must not keep it and
     * expect its contents to stay the same.
     */
    private final KeyframeValues<T> keyframeValues = new KeyframeValues<>();
    @Nullable
    protected T value = null;

    public ValueCallback(){

    }

    public ValueCallback(@Nullable T value){
        this.value = value;
    }

    @Nullable
    public T getValue(KeyframeValues<T> keyframeValues) {
        return value;
    }

    @Nullable
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public final T getValueInternal(float startFrame,float endFrame,T startValue,T endValue,float linearKeyframeProgress,float interpolatedKeyframeProgress, float overallProgress){
        return getValue(keyframeValues.setValues(startFrame,endFrame,startValue,endValue,linearKeyframeProgress,interpolatedKeyframeProgress,overallProgress  ));
    }
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public final  void setAnimation(@Nullable AnimationTarget<?,?>animationTarget){

    }
}

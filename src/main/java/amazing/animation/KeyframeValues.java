/*
 * A reusable holder for the arguments of one keyframe evaluation; setValues stores only the start
 * and end values, ignores the frame and progress arguments, and returns this for chaining.
 */
package amazing.animation;

import androidx.annotation.RestrictTo;

public class KeyframeValues<T> {
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public KeyframeValues<T> setValues(
            float startFrame,
            float endFrame,
            T startValue,
            T endValue,
            float linearKeyframeProgress,
            float interpolatedKeyframeProgress,
            float overallProgress
            ){
        this.startValue = startValue;
        this.endValue = endValue;
        return  this;
    }
    private T startValue;
    private T endValue;
}

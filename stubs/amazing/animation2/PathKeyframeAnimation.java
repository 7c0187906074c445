// Plain stand-in for Lottie's SplitDimensionPathKeyframeAnimation under its renamed name (library copy amazing.animation2.AnimatableTransform only).
package amazing.animation2;

import amazing.animation.Keyframe;
import amazing.animation.ValueCallback;

import android.graphics.PointF;

import java.util.Collections;

public class PathKeyframeAnimation extends AnimationTarget<PointF, PointF> {

    public PathKeyframeAnimation() {
        super(Collections.<Keyframe<PointF>>emptyList());
    }

    @Override
    PointF getValueInternal(Keyframe<PointF> keyframe, float keyframeProgress) {
        return null;
    }

    /**
     * Ignored here, as is the y setter; Lottie keeps each callback for its axis.
     */
    public void setXValueCallback(ValueCallback<Float> callback) {
    }

    public void setYValueCallback(ValueCallback<Float> callback) {
    }
}

// Plain stand-in for Lottie's AnimatableTransform model under a renamed name (library copy amazing.animation2.AnimatableTransform only).
package amazing.model;

import amazing.animation.ScaleXY;
import amazing.animation2.AnimationTarget;

import android.graphics.PointF;

/**
 * Every getter gives null here; Lottie returns the parsed transform values, some of which may be
 * null.
 */
public class TransformData {

    public Value<PointF, PointF> getAnchorPoint() {
        return null;
    }

    public Value<?, PointF> getPosition() {
        return null;
    }

    public Value<ScaleXY, ScaleXY> getScale() {
        return null;
    }

    public Value<Float, Float> getRotation() {
        return null;
    }

    public Value<Float, Float> getSkew() {
        return null;
    }

    public Value<Float, Float> getSkewAxis() {
        return null;
    }

    public Value<Integer, Integer> getOpacity() {
        return null;
    }

    public Value<?, Float> getStartOpacity() {
        return null;
    }

    public Value<?, Float> getEndOpacity() {
        return null;
    }

    public interface Value<K, A> {

        AnimationTarget<K, A> createAnimation();
    }
}

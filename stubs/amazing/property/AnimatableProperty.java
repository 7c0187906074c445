// Plain stand-in for Lottie's LottieProperty transform keys under a renamed name (library copy amazing.animation2.AnimatableTransform only).
package amazing.property;

public interface AnimatableProperty {

    Object TRANSFORM_ANCHOR_POINT = new Object();
    Object TRANSFORM_POSITION = new Object();
    Object TRANSFORM_POSITION_X = new Object();
    Object TRANSFORM_POSITION_Y = new Object();
    Object TRANSFORM_SCALE = new Object();
    Object TRANSFORM_ROTATION = new Object();
    Object TRANSFORM_OPACITY = new Object();
    Object TRANSFORM_START_OPACITY = new Object();
    Object TRANSFORM_END_OPACITY = new Object();
    Object TRANSFORM_SKEW = new Object();
    Object TRANSFORM_SKEW_AXIS = new Object();
}

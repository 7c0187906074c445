/*
 * Builds one 2D transform matrix from per-property animations (anchor point, position, scale,
 * rotation, skew, skew axis) and also holds three opacity animations, all created from one
 * TransformData. Callers register the animations with an AnimationRegistry, attach a listener,
 * drive every present animation through setProgress, and then read getMatrix. getMatrix composes
 * translation, rotation, skew, scale and the anchor offset into one reused Matrix.
 * setValueCallback routes a callback to the animation that matches a property, and creates a
 * ConstantValueAnimation for some properties that had none. getMatrixForProgress writes a partial
 * transform into that same Matrix object, so a matrix returned by either method is overwritten by
 * the next call to either one.
 */
package amazing.animation2;

import amazing.animation.Keyframe;
import amazing.animation.ScaleXY;
import amazing.animation.ValueCallback;
import amazing.layer.AnimationRegistry;
import amazing.model.TransformData;
import amazing.property.AnimatableProperty;

import android.graphics.Matrix;
import android.graphics.PointF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;

public class AnimatableTransform {
    /**
     * Single Matrix reset and refilled by both getMatrix and getMatrixForProgress; callers get
     * this same instance every time, so they must not keep it across calls.
     */
    private final Matrix matrix = new Matrix();
    @NonNull
    private AnimationTarget<PointF, PointF> anchorPoint;
    @NonNull
    private AnimationTarget<?, PointF> position;
    @NonNull
    private AnimationTarget<ScaleXY, ScaleXY> scale;
    @NonNull
    private AnimationTarget<Float, Float> rotation;
    @Nullable
    private FloatKeyframeAnimation skew;
    @Nullable
    private FloatKeyframeAnimation skewAxis;
    @NonNull
    private AnimationTarget<Integer, Integer> opacity;
    @Nullable
    private AnimationTarget<?, Float> startOpacity;
    @Nullable
    private AnimationTarget<?, Float> endOpacity;

    // Only allocated when a skew animation exists
    private final Matrix rotationMatrix;
    private final Matrix skewMatrix;
    private final Matrix skewRotationMatrix;
    /**
     * Scratch array of nine entries in row-major 3x3 order, as Matrix.setValues expects, refilled
     * in turn for each of the three skew matrices.
     */
    private final float[] skewValues;

    /**
     * Each property gets an animation only when TransformData supplies one; absent properties stay
     * null, and setProgress, addUpdateListener and getMatrix skip them.
     */
    public AnimatableTransform(TransformData data) {
        this.anchorPoint = data.getAnchorPoint() == null ? null : data.getAnchorPoint().createAnimation();
        this.position =  data.getPosition() == null ? null : data.getPosition().createAnimation();
        this.scale =  data.getScale() == null ? null : data.getScale().createAnimation();
        this.rotation =  data.getRotation() == null ? null : data.getRotation().createAnimation();
        this.skew =  data.getSkew() == null ? null : (FloatKeyframeAnimation) data.getSkew().createAnimation();
        // The skew matrices and scratch array exist only when skew does, because getMatrix touches
        // them only inside its skew branch.
        if (this.skew != null) {
            rotationMatrix = new Matrix();
            skewMatrix = new Matrix();
            skewRotationMatrix = new Matrix();
            skewValues = new float[9];
        } else {
            rotationMatrix = null;
            skewMatrix = null;
            skewRotationMatrix = null;
            skewValues = null;
        }

        // The skew axis is created whenever the data has one, but getMatrix reads it only when
        // skew is also present.
        this.skewAxis = data.getSkewAxis() == null ? null : (FloatKeyframeAnimation) data.getSkewAxis().createAnimation();
        // There is no else branch, so opacity keeps the field's default null when the data has
        // none.
        if (data.getOpacity() != null) {
            opacity = data.getOpacity().createAnimation();
        }
        if (data.getStartOpacity() != null) {
            startOpacity = data.getStartOpacity().createAnimation();
        } else {
            startOpacity = null;
        }
        if (data.getEndOpacity() != null) {
            endOpacity = data.getEndOpacity().createAnimation();
        } else {
            endOpacity = null;
        }
    }

    /**
     * Zeroes all nine entries so each skew matrix starts from a blank array; it may only run when
     * skew exists, since skewValues is null otherwise.
     */
    private void resetSkewValues() {
        for (int i = 0; i < 9; i ++) {
            skewValues[i] = 0;
        }
    }

    /**
     * Every field is passed as it stands, null ones included; unlike the other methods there are
     * no null checks here, so AnimationRegistry.addAnimation receives whatever is stored.
     */
    public void addAnimations(AnimationRegistry animationsRegistry) {
        animationsRegistry.addAnimation(opacity);
        animationsRegistry.addAnimation(startOpacity);
        animationsRegistry.addAnimation(endOpacity);
        animationsRegistry.addAnimation(anchorPoint);
        animationsRegistry.addAnimation(position);
        animationsRegistry.addAnimation(scale);
        animationsRegistry.addAnimation(rotation);
        animationsRegistry.addAnimation(skew);
        animationsRegistry.addAnimation(skewAxis);
    }

    /**
     * The same listener is attached to each non-null animation, so a change in any property
     * reaches it.
     */
    public void addUpdateListener(AnimationTarget.AnimationListener listener) {
        if (opacity != null) {
            opacity.addUpdateListener(listener);
        }
        if (startOpacity != null) {
            startOpacity.addUpdateListener(listener);
        }
        if (endOpacity != null) {
            endOpacity.addUpdateListener(listener);
        }
        if (anchorPoint != null) {
            anchorPoint.addUpdateListener(listener);
        }
        if (position != null) {
            position.addUpdateListener(listener);
        }
        if (scale != null) {
            scale.addUpdateListener(listener);
        }
        if (rotation != null) {
            rotation.addUpdateListener(listener);
        }
        if (skew != null) {
            skew.addUpdateListener(listener);
        }
        if (skewAxis != null) {
            skewAxis.addUpdateListener(listener);
        }
    }

    /**
     * Properties are matched by reference equality against AnimatableProperty constants. The
     * method returns true when a branch handled the property and false otherwise. A missing anchor
     * point or position becomes a ConstantValueAnimation with a new PointF, scale one with a new
     * ScaleXY, rotation one with 0, and opacity one with 100.
     */
    public <T> boolean setValueCallback(T property, @Nullable ValueCallback<T> callback) {
        if (property == AnimatableProperty.TRANSFORM_ANCHOR_POINT) {
            if (anchorPoint == null) {
                anchorPoint = new ConstantValueAnimation<>((ValueCallback<PointF>) callback, new PointF());
            } else {
                anchorPoint.setValueCallback((ValueCallback<PointF>) callback);
            }
        } else if (property == AnimatableProperty.TRANSFORM_POSITION) {
            if (position == null) {
                position = new ConstantValueAnimation<>((ValueCallback<PointF>) callback, new PointF());
            } else {
                position.setValueCallback((ValueCallback<PointF>) callback);
            }
        } else if (property == AnimatableProperty.TRANSFORM_POSITION_X && position instanceof PathKeyframeAnimation) {
            PathKeyframeAnimation pathAnimation = (PathKeyframeAnimation) position;
            pathAnimation.setXValueCallback((ValueCallback) callback);
        } else if (property == AnimatableProperty.TRANSFORM_POSITION_Y && position instanceof PathKeyframeAnimation) {
            PathKeyframeAnimation pathAnimation = (PathKeyframeAnimation) position;
            pathAnimation.setYValueCallback((ValueCallback) callback);
        } else if (property == AnimatableProperty.TRANSFORM_SCALE) {
            if (scale  == null) {
                scale = new ConstantValueAnimation<>((ValueCallback<ScaleXY>) callback, new ScaleXY());
            } else {
                scale.setValueCallback( (ValueCallback<ScaleXY>) callback);
            }
        } else if (property == AnimatableProperty.TRANSFORM_ROTATION) {
            if (rotation  == null) {
                rotation = new ConstantValueAnimation<>((ValueCallback<Float>) callback, 0f);
            } else {
                rotation.setValueCallback((ValueCallback<Float>) callback);
            }
        } else if (property == AnimatableProperty.TRANSFORM_OPACITY) {
            if (opacity  == null) {
                opacity = new ConstantValueAnimation<>((ValueCallback<Integer>) callback, 100);
            } else {
                opacity.setValueCallback((ValueCallback<Integer>) callback);
            }
        } else if (property == AnimatableProperty.TRANSFORM_START_OPACITY && startOpacity  != null) {
            if (startOpacity  == null) {
                startOpacity = new ConstantValueAnimation(callback, 100);
            } else {
                startOpacity.setValueCallback((ValueCallback<Float>) callback);
            }
        } else if (property == AnimatableProperty.TRANSFORM_END_OPACITY && endOpacity != null) {
            if (endOpacity  == null) {
                endOpacity = new ConstantValueAnimation(callback, 100);
            } else {
                endOpacity.setValueCallback((ValueCallback<Float>) callback);
            }
        } else if (property == AnimatableProperty.TRANSFORM_SKEW && skew != null) {
            if (skew == null) {
                skew = new FloatKeyframeAnimation(Collections.<Keyframe<Float>>singletonList(new Keyframe<>(0f)));
            }
            skew.setValueCallback((ValueCallback<Float>) callback);
        } else if (property == AnimatableProperty.TRANSFORM_SKEW_AXIS && skewAxis != null) {
            if (skewAxis == null) {
                skewAxis = new FloatKeyframeAnimation(Collections.<Keyframe<Float>>singletonList(new Keyframe<>(0f)));
            }
            skewAxis.setValueCallback((ValueCallback<Float>) callback);
        } else {
            return false;
        }
        return true;
    }

    @Nullable
    public AnimationTarget<?, Float> getEndOpacity() {
        return endOpacity;
    }

    /**
     * Every step uses a pre operation, so the step added last acts on a point first. A point is
     * shifted by minus the anchor, then scaled, skewed, rotated, and finally translated by
     * position. Steps that would do nothing (zero offsets, zero rotation, unit scale) are skipped.
     */
    public Matrix getMatrix() {
        matrix.reset();
        if (position != null) {
            PointF position = this.position.getValue();
            if (position.x != 0 || position.y != 0) {
                matrix.preTranslate(position.x, position.y);
            }
        }
        if (rotation != null) {
            float rotation;
            // A constant rotation is read through getValue; any other type is cast to
            // FloatKeyframeAnimation, so a third type would throw ClassCastException.
            if (this.rotation instanceof ConstantValueAnimation) {
                rotation = this.rotation.getValue();
            } else {
                rotation = ((FloatKeyframeAnimation) this.rotation).getFloatValue();
            }
            if (rotation != 0) {
                matrix.preRotate(rotation);
            }
        }
        // The angle used is 90 minus the skew axis. With no skew axis the defaults cos 0 and sin 1
        // are the values for an axis of 0, since cos 90° = 0 and sin 90° = 1.
        if (skew != null) {
            float cosAngle = skewAxis == null ? 0 : (float) Math.cos(Math.toRadians(-skewAxis.getFloatValue() + 90));
            float sinAngle = skewAxis == null ? 1 : (float) Math.sin(Math.toRadians(-skewAxis.getFloatValue() + 90));
            // The shear factor is the tangent of the skew angle. For example, skew 45 gives tan 1,
            // and with the value at index 3 the point (1, 0) shears to (1, 1).
            float tan = (float) Math.tan(Math.toRadians(skew.getFloatValue()));

            resetSkewValues();
            // rotationMatrix holds [cos sin; -sin cos], and skewRotationMatrix below holds its
            // transpose, which is its inverse. Together they rotate into the skew axis frame,
            // shear there, and rotate back.
            skewValues[0] = cosAngle;
            skewValues[1] = sinAngle;
            skewValues[3] = -sinAngle;
            skewValues[4] = cosAngle;
            skewValues[8] = 1;
            rotationMatrix.setValues(skewValues);

            resetSkewValues();
            skewValues[0] = 1;
            skewValues[3] = tan;
            skewValues[4] = 1;
            skewValues[8] = 1;
            skewMatrix.setValues(skewValues);

            resetSkewValues();
            skewValues[0] = cosAngle;
            skewValues[1] = -sinAngle;
            skewValues[3] = sinAngle;
            skewValues[4] = cosAngle;
            skewValues[8] = 1;
            skewRotationMatrix.setValues(skewValues);

            // After these two calls, skewRotationMatrix equals skewRotationMatrix × skewMatrix ×
            // rotationMatrix, so rotationMatrix acts on a point first. The product is then placed
            // after rotation in the main matrix.
            skewMatrix.preConcat(rotationMatrix);
            skewRotationMatrix.preConcat(skewMatrix);
            matrix.preConcat(skewRotationMatrix);
        }
        if (scale != null) {
            ScaleXY scaleTransform = scale.getValue();
            if (scaleTransform.getScaleX() != 1 || scaleTransform.getScaleY() != 1) {
                matrix.preScale(scaleTransform.getScaleX(), scaleTransform.getScaleY());
            }
        }
        if (anchorPoint != null) {
            PointF anchor = this.anchorPoint.getValue();
            if (anchor.x != 0 || anchor.y != 0) {
                matrix.preTranslate(-anchor.x, -anchor.y);
            }
        }
        return matrix;
    }

    /**
     * Blends from the identity toward the current values: position is scaled linearly, scale
     * exponentially and rotation linearly around the anchor point, which serves only as the pivot.
     * Progress 0 gives the identity. For example, scale 4 at progress 0.5 gives pow(4, 0.5) = 2.
     * Skew plays no part here, and rotation is read through getValue rather than getFloatValue.
     */
    public Matrix getMatrixForProgress(float progress) {
        PointF position = this.position == null ? null : this.position.getValue();
        ScaleXY scale = this.scale == null ? null : this.scale.getValue();
        matrix.reset();
        if (position != null) {
            matrix.preTranslate(position.x * progress, position.y * progress);
        }
        if (scale != null) {
            double scaleX = scale.getScaleX();
            double scaleY = scale.getScaleY();

            matrix.preScale((float) Math.pow(scaleX, progress), (float) Math.pow(scaleY, progress));
        }
        if (rotation != null) {
            float rotation = this.rotation.getValue();
            PointF anchor = anchorPoint == null ? null : anchorPoint.getValue();
            matrix.preRotate(rotation * progress, anchor == null ? 0 : anchor.x, anchor == null ? 0 : anchor.y);
        }
        return matrix;
    }

    @Nullable
    public AnimationTarget<?, Integer> getOpacity() {
        return opacity;
    }

    @Nullable
    public AnimationTarget<?, Float> getStartOpacity() {
        return startOpacity;
    }

    /**
     * The same progress goes to every non-null animation; getMatrix and the opacity getters read
     * the resulting values, so call this first.
     */
    public void setProgress(float progress) {
        if (opacity != null) {
            opacity.setProgress(progress);
        }
        if (startOpacity != null) {
            startOpacity.setProgress(progress);
        }
        if (endOpacity != null) {
            endOpacity.setProgress(progress);
        }
        if (anchorPoint != null) {
            anchorPoint.setProgress(progress);
        }
        if (position != null) {
            position.setProgress(progress);
        }
        if (scale != null) {
            scale.setProgress(progress);
        }
        if (rotation != null) {
            rotation.setProgress(progress);
        }
        if (skew != null) {
            skew.setProgress(progress);
        }
        if (skewAxis != null) {
            skewAxis.setProgress(progress);
        }
    }
}

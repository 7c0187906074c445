/*
 * Holds one animated segment: a start and end value, the frame range they span, and optional
 * easing, either one shared interpolator or separate x and y interpolators. Frame offsets are
 * divided by the composition's length in frames to give start and end progress on a 0–1 timeline,
 * and containsProgress tests a point against those bounds. Float and int forms of the values, and
 * both progress bounds, are computed on first call and then cached in fields, each marked unset by
 * a sentinel. The single-value constructor has no composition, so it covers the whole 0–1 range.
 */
package amazing.animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;

import amazing.composition.AnimationComposition;

public class Keyframe<T> {
  @Nullable
  private final AnimationComposition composition;
  @Nullable
  public final T startValue;
  @Nullable
  public T endValue;
  @Nullable
  public final Interpolator interpolator;
  @Nullable
  public final Interpolator xInterpolator;
  @Nullable
  public final Interpolator yInterpolator;

  public final float startFrame;
  @Nullable
  public Float endFrame;

  /**
   * These two cache the start and end values unboxed as floats, despite their names; the constant
   * marks "not yet read", so a value exactly equal to it is re-read from the boxed field on every
   * call.
   */
  private float cachedStartProgress = -3987645.8f;
  private float cachedEndProgress = -3987645.8f;
  /**
   * Unboxed int caches of startValue and endValue; a real value equal to the sentinel just gets
   * re-read each time.
   */
  private int cachedStartIntValue = 784923401;
  private int cachedEndIntValue = 784923401;
  /**
   * Float.MIN_VALUE is the smallest positive float, not the most negative, and here it means "not
   * computed"; a progress that really equals it is recomputed on each call.
   */
  private float cachedStartFrameProgress = Float.MIN_VALUE;
  private float cachedEndFrameProgress = Float.MIN_VALUE;

  public PointF pathStart = null;
  public PointF pathEnd = null;

  /**
   * Shared-interpolator form; x and y interpolators stay null. A null endFrame makes
   * getEndProgress return 1, so the keyframe runs to the end of the timeline.
   */
  public Keyframe(AnimationComposition composition, @Nullable T startValue,
                  @Nullable T endValue,
                  @Nullable Interpolator interpolator, float startFrame,
                  @Nullable Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.xInterpolator = null;
    this.yInterpolator = null;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  /**
   * Per-axis form: the shared interpolator stays null and the x and y curves are used instead.
   */
  public Keyframe(AnimationComposition composition, @Nullable T startValue,
                  @Nullable T endValue,
                  @Nullable Interpolator xInterpolator, @Nullable Interpolator yInterpolator,
                  float startFrame, @Nullable Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = null;
    this.xInterpolator = xInterpolator;
    this.yInterpolator = yInterpolator;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  protected Keyframe(AnimationComposition composition, @Nullable T startValue,
                     @Nullable T endValue, @Nullable Interpolator interpolator,
                     @Nullable Interpolator xInterpolator, @Nullable Interpolator yInterpolator,
                     float startFrame, @Nullable Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.xInterpolator = xInterpolator;
    this.yInterpolator = yInterpolator;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  /**
   * With composition null, getStartProgress returns 0 and getEndProgress returns 1, so this
   * keyframe holds one value across the whole range whatever the frame fields say.
   */
  public Keyframe(T value) {
    this.composition = null;
    this.startValue = value;
    this.endValue = value;
    this.interpolator = null;
    this.xInterpolator = null;
    this.yInterpolator = null;
    this.startFrame = Float.MIN_VALUE;
    this.endFrame = Float.MAX_VALUE;
  }

  /**
   * Whether this keyframe is linear or not.
   */
  public boolean hasLinearInterpolation() {
    // Any single non-null interpolator, shared or per-axis, makes the keyframe non-linear.
    return interpolator == null && xInterpolator == null && yInterpolator == null;
  }

  /**
   * Whether this keyframe contains the given progress.
   */
  public boolean containsProgress(@FloatRange(from = 0.0, to = 1.0) float progress) {
    // Half-open range: the start is included and the end is excluded, so two keyframes sharing a
    // boundary never both claim it. A keyframe ending at exactly 1 does not contain progress 1.
    return progress >= getStartProgress() && progress < getEndProgress();
  }

  public float getEndProgress() {
    if (composition == null) {
      return 1f;
    }
    if (cachedEndFrameProgress == Float.MIN_VALUE) {
      if (endFrame == null) {
        cachedEndFrameProgress = 1f;
      } else {
        // Example: composition start frame 0, 100 frames long, startFrame 20, endFrame 50. Start
        // progress is 0.2, length is 30 / 100 = 0.3, so end progress is 0.5. The composition's
        // start frame enters only through getStartProgress.
        float keyframeRange = endFrame - startFrame;
        float keyframeLength = keyframeRange / composition.getDurationFrames();
        cachedEndFrameProgress = getStartProgress() + keyframeLength;
      }
    }
    return cachedEndFrameProgress;
  }

  public float getEndFloatValue() {
    if (cachedEndProgress == -3987645.8f) {
      // The cast throws ClassCastException if endValue is not a Float, and unboxing a null
      // endValue throws NullPointerException.
      cachedEndProgress = (Float) endValue;
    }
    return cachedEndProgress;
  }

  public int getEndIntValue() {
    if (cachedEndIntValue == 784923401) {
      cachedEndIntValue = (Integer) endValue;
    }
    return cachedEndIntValue;
  }

  public float getStartProgress() {
    if (composition == null) {
      return 0f;
    }
    if (cachedStartFrameProgress == Float.MIN_VALUE) {
      // Example: startFrame 30, composition start frame 10, 40 frames long gives (30 - 10) / 40 =
      // 0.5.
      cachedStartFrameProgress = (startFrame - composition.getStartFrame()) / composition.getDurationFrames();
    }
    return cachedStartFrameProgress;
  }

  public float getStartFloatValue() {
    if (cachedStartProgress == -3987645.8f) {
      cachedStartProgress = (Float) startValue;
    }
    return cachedStartProgress;
  }

  public int getStartIntValue() {
    if (cachedStartIntValue == 784923401) {
      cachedStartIntValue = (Integer) startValue;
    }
    return cachedStartIntValue;
  }

  @Override
  public String toString() {
    return "Keyframe{" + "startValue=" + startValue +
      ", endValue=" + endValue +
      ", startFrame=" + startFrame +
      ", endFrame=" + endFrame +
      ", interpolator=" + interpolator +
      '}';
  }
}

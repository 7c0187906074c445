/*
 * Immutable value holding a score, a window in minutes, a name and a label, with equality and
 * hashing over all four fields. The main constructor rejects a null name or label. The mask
 * constructor swaps in defaults, so the no-argument form yields 0.0, 0 and two empty strings.
 */
package amazing.config;

import amazing.codec.ByteStrings;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PrimaryConfig {
  private final double score;
  private final long windowMinutes;
  private final String name;
  private final String label;

  /**
   * Fails through Intrinsics if name or label is null, so hashCode can call hashCode on both
   * without a null check.
   */
  public PrimaryConfig(double score, long windowMinutes, String name, String label) {
    Intrinsics.checkNotNullParameter(name, ByteStrings.decode(new byte[]{},
        new byte[]{}));
    Intrinsics.checkNotNullParameter(label, ByteStrings.decode(new byte[]{}, new byte[]{}));
    this.score = score;
    this.windowMinutes = windowMinutes;
    this.name = name;
    this.label = label;
  }

  public final String getName() {
    return this.name;
  }

  public final String getLabel() {
    return this.label;
  }

  public final long getWindowMinutes() {
    return this.windowMinutes;
  }

  public final double getScore() {
    return this.score;
  }

  // Arguments whose bit is set in mask take their default value.
  public PrimaryConfig(double score, long windowMinutes, String name, String label, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? 0.0 : score,
        (mask & 2) != 0 ? 0L : windowMinutes,
        (mask & 4) != 0 ? "" : name,
        (mask & 8) != 0 ? "" : label);
  }

  public PrimaryConfig() {
    // Mask 15 sets bits 1, 2, 4 and 8, so every argument takes its default. The nulls passed here
    // become empty strings before the null checks run.
    this(0.0, 0L, (String) null, (String) null, 15, (DefaultConstructorMarker) null);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof PrimaryConfig)) {
      return false;
    } else {
      PrimaryConfig config = (PrimaryConfig) other;
      // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike the ==
      // operator.
      if (Double.compare(this.score, config.score) != 0) {
        return false;
      } else if (this.windowMinutes != config.windowMinutes) {
        return false;
      } else if (!Intrinsics.areEqual(this.name, config.name)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.label, config.label);
      }
    }
  }

  @Override
  public int hashCode() {
    int result = Double.hashCode(this.score);
    // Folds the fields in declaration order with multiplier 31, covering exactly the fields equals
    // compares, so equal configs always hash alike.
    return ((result * 31 + Long.hashCode(this.windowMinutes)) * 31 + this.name.hashCode()) * 31 + this.label
        .hashCode();
  }

  @Override
  public String toString() {
    // Joins decoded text pieces with each field in declaration order and closes with a
    // parenthesis.
    return ByteStrings.decode(new byte[]{}, new byte[]{}) + this.score
        + ByteStrings.decode(new byte[]{}, new byte[]{})
        + this.windowMinutes + ByteStrings.decode(new byte[]{}, new byte[]{}) + this.name
        + ByteStrings.decode(new byte[]{}, new byte[]{}) + this.label + ")";
  }
}

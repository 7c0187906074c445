package amazing.config;

import amazing.codec.ByteStrings;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable value holding a score, a window in minutes, a name, a label and a count, with equality
 * and hashing over all five fields. Only name and label are checked for null. The mask constructor
 * supplies defaults, so the no-argument form yields zeros and empty strings.
 */
public final class SecondaryConfig {
  private final double score;
  private final long windowMinutes;
  private final String name;
  private final String label;
  private final int count;

  public SecondaryConfig(double score,
      long windowMinutes,
      String name,
      String label,
      int count) {
    // A null name or label fails here, before any field is assigned, so no instance exists with
    // null text.
    Intrinsics.checkNotNullParameter(name, ByteStrings.decode(new byte[]{},
        new byte[]{}));
    Intrinsics.checkNotNullParameter(label, ByteStrings.decode(new byte[]{}, new byte[]{}));
    this.score = score;
    this.windowMinutes = windowMinutes;
    this.name = name;
    this.label = label;
    this.count = count;
  }

  public final String getName() {
    return this.name;
  }

  public final String getLabel() {
    return this.label;
  }

  public final int getCount() {
    return this.count;
  }

  public final long getWindowMinutes() {
    return this.windowMinutes;
  }

  public final double getScore() {
    return this.score;
  }

  // Arguments whose bit is set in mask take their default value.
  public SecondaryConfig(double score,
      long windowMinutes,
      String name,
      String label,
      int count,
      int mask,
      DefaultConstructorMarker marker) {
    // Each bit selects one argument in order. For example, mask 6 keeps score, label and count but
    // sets window to 0 and name to an empty string.
    this((mask & 1) != 0 ? 0.0 : score,
        (mask & 2) != 0 ? 0L : windowMinutes,
        (mask & 4) != 0 ? "" : name,
        (mask & 8) != 0 ? "" : label,
        (mask & 16) != 0 ? 0 : count);
  }

  public SecondaryConfig() {
    // Mask 31 is 1+2+4+8+16, so all five arguments take defaults and the passed nulls never reach
    // the null checks.
    this(0.0, 0L, (String) null, (String) null, 0, 31, (DefaultConstructorMarker) null);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof SecondaryConfig)) {
      return false;
    } else {
      SecondaryConfig config = (SecondaryConfig) other;
      // Compares score with Double.compare, so two NaN scores count as equal and 0.0 differs from
      // -0.0.
      if (Double.compare(this.score, config.score) != 0) {
        return false;
      } else if (this.windowMinutes != config.windowMinutes) {
        return false;
      } else if (!Intrinsics.areEqual(this.name, config.name)) {
        return false;
      } else if (!Intrinsics.areEqual(this.label, config.label)) {
        return false;
      } else {
        return this.count == config.count;
      }
    }
  }

  @Override
  public int hashCode() {
    int result = Double.hashCode(this.score);
    // Mixes score, window, name and label with multiplier 31. Count is then folded in last, in the
    // same order equals checks the fields.
    result = ((result * 31 + Long.hashCode(this.windowMinutes)) * 31 + this.name.hashCode()) * 31 + this.label
        .hashCode();
    int countHash = Integer.hashCode(this.count);
    return result * 31 + countHash;
  }

  @Override
  public String toString() {
    // Joins decoded text pieces with the five fields in declaration order and ends with a closing
    // parenthesis.
    return ByteStrings.decode(new byte[]{}, new byte[]{}) + this.score + ByteStrings.decode(new byte[]{}, new byte[]{}) + this.windowMinutes + ByteStrings.decode(new byte[]{}, new byte[]{}) + this.name
        + ByteStrings.decode(new byte[]{}, new byte[]{}) + this.label
        + ByteStrings.decode(new byte[]{}, new byte[]{}) + this.count + ")";
  }
}

/*
 * Holds one immutable tracking rule with nine settings that ImpressionTracker reads: window length
 * in hours, interval gap in minutes, the minShows event threshold, the unit and network filters,
 * and the interval limits maxPerWindow, minViews, percentThreshold and countThreshold. RuleParser
 * builds it through the main constructor, while the masked and no-argument constructors supply
 * zero and empty-string defaults. Equality, hashing and toString cover all nine fields.
 */
package amazing.impression;

import amazing.codec.ByteStrings;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Rule {
    /**
     * Converted with TimeUnit.HOURS to get the window length in milliseconds.
     */
    private final long windowHours;
    /**
     * Interval length, converted with TimeUnit.MINUTES; it must be positive for the interval
     * arithmetic.
     */
    private final long gapMinutes;
    /**
     * Either window count reaching this value triggers the analytics events.
     */
    private final int minShows;
    private final String unitId;
    private final String network;
    /**
     * Minimum shows in an interval before either interval rule is checked.
     */
    private final int maxPerWindow;
    /**
     * Minimum hits in an interval before the ratio rule is checked.
     */
    private final int minViews;
    /**
     * A value of 0 disables the ratio rule.
     */
    private final int percentThreshold;
    /**
     * A value of 0 disables the volume rule.
     */
    private final int countThreshold;

    public final String getUnitId() {
        return this.unitId;
    }

    public final int getCountThreshold() {
        return this.countThreshold;
    }

    public final int getMinViews() {
        return this.minViews;
    }

    public final int getPercentThreshold() {
        return this.percentThreshold;
    }

    public final long getGapMinutes() {
        return this.gapMinutes;
    }

    public final int getMinShows() {
        return this.minShows;
    }

    public final int getMaxPerWindow() {
        return this.maxPerWindow;
    }

    public final String getNetwork() {
        return this.network;
    }

    public final long getWindowHours() {
        return this.windowHours;
    }

    /**
     * The strings are null-checked here, so hashCode and matchesPlacement can use unitId and
     * network without null guards.
     */
    public Rule(long windowHours, long gapMinutes, int minShows, String unitId, String network, int maxPerWindow, int minViews, int percentThreshold, int countThreshold) {
        Intrinsics.checkNotNullParameter(unitId, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(network, ByteStrings.decode(new byte[]{}, new byte[]{}));
        this.windowHours = windowHours;
        this.gapMinutes = gapMinutes;
        this.minShows = minShows;
        this.unitId = unitId;
        this.network = network;
        this.maxPerWindow = maxPerWindow;
        this.minViews = minViews;
        this.percentThreshold = percentThreshold;
        this.countThreshold = countThreshold;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public Rule(long windowHours, long gapMinutes, int minShows, String unitId, String network, int maxPerWindow, int minViews, int percentThreshold, int countThreshold, int mask, DefaultConstructorMarker marker) {
        // Bits follow the argument order: 1 windowHours, 2 gapMinutes, 4 minShows, 8 unitId, 16
        // network, and so on up to 256 countThreshold; a cleared bit keeps the passed value.
        this((mask & 1) != 0 ? 0L : windowHours, (mask & 2) != 0 ? 0L : gapMinutes, (mask & 4) != 0 ? 0 : minShows, (mask & 8) != 0 ? "" : unitId, (mask & 16) != 0 ? "" : network, (mask & 32) != 0 ? 0 : maxPerWindow, (mask & 64) != 0 ? 0 : minViews, (mask & 128) != 0 ? 0 : percentThreshold, (mask & 256) != 0 ? 0 : countThreshold);
    }

    /**
     * Mask 511 sets all nine bits, so every argument is replaced by its default before the main
     * constructor runs. The null strings therefore become empty strings and pass its null checks.
     */
    public Rule() {
        this(0L, 0L, 0, null, null, 0, 0, 0, 0, 511, null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Rule)) {
            return false;
        }
        Rule other = (Rule) o;
        if (windowHours != other.windowHours) {
            return false;
        }
        if (gapMinutes != other.gapMinutes) {
            return false;
        }
        if (minShows != other.minShows) {
            return false;
        }
        if (!Intrinsics.areEqual(unitId, other.unitId)) {
            return false;
        }
        if (!Intrinsics.areEqual(network, other.network)) {
            return false;
        }
        if (maxPerWindow != other.maxPerWindow) {
            return false;
        }
        if (minViews != other.minViews) {
            return false;
        }
        if (percentThreshold != other.percentThreshold) {
            return false;
        }
        return countThreshold == other.countThreshold;
    }

    @Override
    public int hashCode() {
        // Folds all nine fields with the multiplier 31, so objects that equals treats as equal get
        // the same hash.
        return (((((((Long.hashCode(windowHours) * 31 + Long.hashCode(gapMinutes)) * 31 + minShows) * 31 + unitId.hashCode()) * 31 + network.hashCode())
                * 31 + maxPerWindow) * 31 + minViews) * 31 + percentThreshold) * 31 + countThreshold;
    }

    @Override
    public String toString() {
        // The labels are decoded at runtime, and the text ends with a closing parenthesis.
        return ByteStrings.decode(new byte[]{}, new byte[]{}) + windowHours
                + ByteStrings.decode(new byte[]{}, new byte[]{}) + gapMinutes
                + ByteStrings.decode(new byte[]{}, new byte[]{}) + minShows
                + ByteStrings.decode(new byte[]{}, new byte[]{}) + unitId
                + ByteStrings.decode(new byte[]{}, new byte[]{}) + network
                + ByteStrings.decode(new byte[]{}, new byte[]{}) + maxPerWindow
                + ByteStrings.decode(new byte[]{}, new byte[]{}) + minViews
                + ByteStrings.decode(new byte[]{}, new byte[]{}) + percentThreshold
                + ByteStrings.decode(new byte[]{}, new byte[]{}) + countThreshold + ")";
    }
}

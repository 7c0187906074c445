/*
 * Holds the tracking state for one unit/network key. lastTime marks the start of the current
 * window; showCount and clickCount count the intervals in it that met the ratio and volume rules;
 * counters holds the open interval. ImpressionTracker mutates it in place and persists it through
 * RecordCodec.
 */
package amazing.impression;

import amazing.codec.ByteStrings;

import kotlin.jvm.internal.Intrinsics;

public final class Record {
    private long lastTime;
    private int showCount;
    private int clickCount;
    private Counters counters = new Counters();

    public final int getClickCount() {
        return this.clickCount;
    }

    public final int getShowCount() {
        return this.showCount;
    }

    public final Counters getCounters() {
        return this.counters;
    }

    public final long getLastTime() {
        return this.lastTime;
    }

    /**
     * Keeps the same Counters instance and zeroes it, so references taken earlier stay valid.
     */
    public final void reset() {
        this.lastTime = 0;
        this.showCount = 0;
        this.clickCount = 0;
        this.counters.reset();
    }

    public final void setClickCount(int clickCount) {
        this.clickCount = clickCount;
    }

    public final void setShowCount(int showCount) {
        this.showCount = showCount;
    }

    public final void setCounters(Counters counters) {
        Intrinsics.checkNotNullParameter(counters, ByteStrings.decode(new byte[]{}, new byte[]{}));
        this.counters = counters;
    }

    public final void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }
}

/*
 * Mutable holder for a two-level map from outer key to a name-keyed map of PageStats;
 * StatsParser.parseStatsIndex builds it and StatsCache.load reads it. Equality and hash use only
 * the map, and a null map hashes to 0.
 */
package amazing.cache2;

import amazing.codec.ByteStrings;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class StatsIndex {
    private Map<String, Map<String, PageStats>> index;

    public StatsIndex(Map<String, Map<String, PageStats>> map) {
        this.index = map;
    }

    public final Map<String, Map<String, PageStats>> getIndex() {
        return this.index;
    }

    /**
     * Replaces the map by reference; parseStatsIndex uses it to install an empty map before
     * filling it.
     */
    public final void setIndex(Map<String, Map<String, PageStats>> map) {
        this.index = map;
    }

    // Bit 0 of the mask selects the default (null) index.
    public StatsIndex(Map map, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? null : map);
    }

    public StatsIndex() {
        // Mask 1 gives an index whose map stays null until setIndex is called; the marker argument
        // is never read.
        this(null, 1, null);
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StatsIndex)) {
            return false;
        }
        StatsIndex statsIndex = (StatsIndex) o;
        if (!Intrinsics.areEqual(this.index, statsIndex.index)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Map<String, Map<String, PageStats>> map = this.index;
        return map == null ? 0 : map.hashCode();
    }

    public String toString() {
        // The decoded prefix is followed by the map's string form and a closing parenthesis.
        return ByteStrings.decode(new byte[]{}, new byte[]{}) + this.index + ")";
    }
}

/*
 * Mutable holder for a two-level map from outer key to a map of group name to PageGroup.
 * PageParser.parseIndex builds one and PageCache.load reads it through getIndex; equality and hash
 * depend only on the map, and a null map hashes to 0.
 */
package amazing.cache2;

import amazing.codec.ByteStrings;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class PageIndex {
    private Map<String, Map<String, PageGroup>> index;

    public PageIndex(Map<String, Map<String, PageGroup>> map) {
        this.index = map;
    }

    public final Map<String, Map<String, PageGroup>> getIndex() {
        return this.index;
    }

    /**
     * Replaces the whole map by reference; parseIndex uses it to swap the initial null for an
     * empty map before filling it.
     */
    public final void setIndex(Map<String, Map<String, PageGroup>> map) {
        this.index = map;
    }

    // Bit 0 of the mask selects the default (null) index.
    public PageIndex(Map map, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? null : map);
    }

    public PageIndex() {
        // Mask 1 yields an index whose map stays null until setIndex is called.
        this(null, 1, null);
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PageIndex)) {
            return false;
        }
        PageIndex pageIndex = (PageIndex) o;
        if (!Intrinsics.areEqual(this.index, pageIndex.index)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Map<String, Map<String, PageGroup>> map = this.index;
        return map == null ? 0 : map.hashCode();
    }

    public String toString() {
        // The decoded prefix is followed by the map's string form and a closing parenthesis.
        return ByteStrings.decode(new byte[]{}, new byte[]{}) + this.index + ")";
    }
}

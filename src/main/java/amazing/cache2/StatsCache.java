/*
 * Keeps three static lookup tables of PageStats, filled from a StatsIndex and queried by name, in
 * the same way PageCache does for pages. load passes the index's outer map to loadStats, which
 * assigns each entry whose key equals the primary, secondary or fallback key to that table and
 * skips the rest. Each find method returns the stats for a name from its table, or null if that
 * table was never loaded or lacks the name. The tables are shared static state, replaced key by
 * key on each load.
 */
package amazing.cache2;

import amazing.codec.ByteStrings;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class StatsCache {
    /**
     * Null until a load supplies the matching key; the inner map is kept by reference, not copied.
     */
    private static Map<String, PageStats> primaryStats;
    private static Map<String, PageStats> secondaryStats;
    private static Map<String, PageStats> fallbackStats;
    private static final String PRIMARY_KEY = ByteStrings.decode(new byte[]{}, new byte[]{});
    private static final String SECONDARY_KEY = ByteStrings.decode(new byte[]{}, new byte[]{});
    private static final String FALLBACK_KEY = ByteStrings.decode(new byte[]{}, new byte[]{});

    // Keys are matched by hash first, then by equality.
    private static final void loadStats(Map<String, ? extends Map<String, PageStats>> map) {
        for (Map.Entry<String, ? extends Map<String, PageStats>> entry : map.entrySet()) {
            String key = entry.getKey();
            int hashCode = key.hashCode();
            if (hashCode != -1963181596) {
                if (hashCode != -1008261863) {
                    if (hashCode == 174942409 && key.equals(PRIMARY_KEY)) {
                        primaryStats = entry.getValue();
                    }
                } else if (key.equals(FALLBACK_KEY)) {
                    fallbackStats = entry.getValue();
                }
            } else if (key.equals(SECONDARY_KEY)) {
                secondaryStats = entry.getValue();
            }
        }
    }

    public static final PageStats findSecondaryStats(String str) {
        // A null name is rejected with an exception before any table is read.
        Intrinsics.checkNotNullParameter(str, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Map<String, PageStats> map = secondaryStats;
        return map == null ? null : map.get(str);
    }

    public static final PageStats findFallbackStats(String str) {
        Intrinsics.checkNotNullParameter(str, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Map<String, PageStats> map = fallbackStats;
        return map == null ? null : map.get(str);
    }

    public static final PageStats findPrimaryStats(String str) {
        Intrinsics.checkNotNullParameter(str, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Map<String, PageStats> map = primaryStats;
        return map == null ? null : map.get(str);
    }

    public static final void load(StatsIndex statsIndex) {
        Map<String, Map<String, PageStats>> index;
        // A null index, or one whose map is null, leaves all three tables unchanged.
        if (statsIndex != null && (index = statsIndex.getIndex()) != null) {
            loadStats(index);
        }
    }
}

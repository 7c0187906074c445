/*
 * Holds three static lookup tables of page groups, filled from a PageIndex and queried by name.
 * load hands the index's outer map to loadGroups, which routes each outer entry to the primary,
 * secondary or fallback table by its key and skips entries whose keys match none of the three. The
 * find methods then read their own table and return the matching group's page list, or null when
 * the table was never loaded, the name is absent, or the group holds no list. All state is static
 * and shared, so lookups return nothing until a load supplies the matching key, and each later
 * load replaces only the tables whose keys it carries.
 */
package amazing.cache2;

import amazing.codec.ByteStrings;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

public final class PageCache {
    /**
     * Each table stays null until a load brings an entry with its key; the find methods treat a
     * null table as a miss.
     */
    private static Map<String, PageGroup> primaryGroups;
    private static Map<String, PageGroup> secondaryGroups;
    private static Map<String, PageGroup> fallbackGroups;
    /**
     * Fixed outer-map keys used by loadGroups, produced by ByteStrings.decode when the class is
     * initialised.
     */
    private static final String PRIMARY_KEY = ByteStrings.decode(new byte[]{}, new byte[]{});
    private static final String SECONDARY_KEY = ByteStrings.decode(new byte[]{}, new byte[]{});
    private static final String FALLBACK_KEY = ByteStrings.decode(new byte[]{}, new byte[]{});

    // Keys are matched by hash first, then by equality.
    private static final void loadGroups(Map<String, ? extends Map<String, PageGroup>> map) {
        for (Map.Entry<String, ? extends Map<String, PageGroup>> entry : map.entrySet()) {
            String key = entry.getKey();
            int hashCode = key.hashCode();
            if (hashCode != -1963181596) {
                if (hashCode != -1008261863) {
                    if (hashCode == 174942409 && key.equals(PRIMARY_KEY)) {
                        // The inner map is stored by reference with no copy, so later changes to
                        // it show through the find methods.
                        primaryGroups = entry.getValue();
                    }
                } else if (key.equals(FALLBACK_KEY)) {
                    fallbackGroups = entry.getValue();
                }
            } else if (key.equals(SECONDARY_KEY)) {
                secondaryGroups = entry.getValue();
            }
        }
    }

    public static final List<PageInfo> findSecondaryPages(String str) {
        // A null name is rejected with an exception before any table is read.
        Intrinsics.checkNotNullParameter(str, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Map<String, PageGroup> map = secondaryGroups;
        PageGroup pageGroup = map == null ? null : map.get(str);
        if (pageGroup == null) {
            return null;
        }
        return pageGroup.getPages();
    }

    public static final List<PageInfo> findFallbackPages(String str) {
        Intrinsics.checkNotNullParameter(str, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Map<String, PageGroup> map = fallbackGroups;
        PageGroup pageGroup = map == null ? null : map.get(str);
        if (pageGroup == null) {
            return null;
        }
        return pageGroup.getPages();
    }

    public static final List<PageInfo> findPrimaryPages(String str) {
        Intrinsics.checkNotNullParameter(str, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Map<String, PageGroup> map = primaryGroups;
        PageGroup pageGroup = map == null ? null : map.get(str);
        if (pageGroup == null) {
            return null;
        }
        return pageGroup.getPages();
    }

    public static final void load(PageIndex pageIndex) {
        Map<String, Map<String, PageGroup>> index;
        // A null index, or one whose map is null, leaves all three tables as they were.
        if (pageIndex != null && (index = pageIndex.getIndex()) != null) {
            loadGroups(index);
        }
    }
}

/*
 * Builds, once at class load, a single read-only table of default settings by merging four groups
 * of key/value pairs: network, cache, retention and daily limits. Every key is produced at run
 * time by ByteStrings.decode, and some cache keys also pass through suffixed, which appends a
 * second decoded string. Values are a mix of Integer, Boolean and decoded String objects, so
 * readers of the table must cast by key. The groups are merged in a fixed order, so on a key clash
 * the later group's value wins, and getDefaults hands out that merged table.
 */
package amazing.codec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.TuplesKt;

import java.util.Map;

/**
 * Holds only static state. Each map field is fully built during static initialisation, so any
 * failure inside ByteStrings.decode or AppUtils surfaces as a class-initialisation error the first
 * time the class is touched.
 */
public final class DefaultConfig {
    // Appends the shared decoded suffix to a key
    private static final String suffixed(String k) { return Intrinsics.stringPlus(k, ByteStrings.decode(new byte[]{}, new byte[]{})); }

    // 0 when no info is available
    private static int versionCode() {
        // Asks the utilcode AppUtils helper for the running app's package info; the code handles a
        // null result instead of assuming the lookup succeeds.
        com.blankj.utilcode.util.AppUtils.AppInfo info = com.blankj.utilcode.util.AppUtils.getAppInfo();
        // The null check keeps class initialisation from throwing when no info is returned,
        // falling back to 0 so the cache group still gets an Integer value.
        return info == null ? 0 : info.getVersionCode();
    }

    /**
     * Network group, built first because static fields initialise in textual order, even though it
     * is merged second. Values are boxed Integers (1, 3000, 60) or decoded Strings. With Kotlin's
     * mapOf, if two pairs decode to the same key, the later pair's value is the one kept.
     */
    private static final Map<String, Object> networkSettings = MapsKt.mapOf(
            TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), 1),
            TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{})),
            TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{})),
            TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{})),
            TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{})),
            TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{})),
            TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), 1),
            TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{})),
            TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{})),
            TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{})),
            TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), 3000),
            TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{})),
            TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), 60),
            TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), 3000)
    );
    /**
     * Cache group, the base layer of the merge, so any of its keys that also appear in a later
     * group are overridden. versionCode() is called here exactly once, so the stored value is the
     * version seen at class load and never refreshes. Many entries come in pairs of a plain key
     * and a suffixed key. This lets the two carry different values, for example 300 for the plain
     * key and 3600 for its suffixed partner.
     */
    private static final Map<String, Object> cacheSettings = MapsKt.mapOf(
            TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), false),
            TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), versionCode()),
            TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), 21600),
            TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), 0),
            TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), 43200),
            TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), 300),

            TuplesKt.to(suffixed(ByteStrings.decode(new byte[]{}, new byte[]{})), 3600),
            TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), 300),
            TuplesKt.to(suffixed(ByteStrings.decode(new byte[]{}, new byte[]{})), 21600),
            TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), 300),
            TuplesKt.to(suffixed(ByteStrings.decode(new byte[]{}, new byte[]{})), 3600),
            TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), 300),
            TuplesKt.to(suffixed(ByteStrings.decode(new byte[]{}, new byte[]{})), 3600),
            TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), true),
            TuplesKt.to(suffixed(ByteStrings.decode(new byte[]{}, new byte[]{})), true),
            TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), true),
            TuplesKt.to(suffixed(ByteStrings.decode(new byte[]{}, new byte[]{})), true),
            TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), true),
            TuplesKt.to(suffixed(ByteStrings.decode(new byte[]{}, new byte[]{})), true),
            TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), 0),
            TuplesKt.to(suffixed(ByteStrings.decode(new byte[]{}, new byte[]{})), 1),
            TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), 0),
            TuplesKt.to(suffixed(ByteStrings.decode(new byte[]{}, new byte[]{})), 1),
            TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), 0),
            TuplesKt.to(suffixed(ByteStrings.decode(new byte[]{}, new byte[]{})), 1),
            TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{})),
            TuplesKt.to(suffixed(ByteStrings.decode(new byte[]{}, new byte[]{})), ByteStrings.decode(new byte[]{}, new byte[]{})),
            TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), true),
            TuplesKt.to(suffixed(ByteStrings.decode(new byte[]{}, new byte[]{})), true),
            TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), true),
            TuplesKt.to(suffixed(ByteStrings.decode(new byte[]{}, new byte[]{})), true),
            TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), true),
            TuplesKt.to(suffixed(ByteStrings.decode(new byte[]{}, new byte[]{})), true),
            TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), true),
            TuplesKt.to(suffixed(ByteStrings.decode(new byte[]{}, new byte[]{})), true),
            TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), 0),
            TuplesKt.to(suffixed(ByteStrings.decode(new byte[]{}, new byte[]{})), 0),
            TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), 0),
            TuplesKt.to(suffixed(ByteStrings.decode(new byte[]{}, new byte[]{})), 0),
            TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), 0),
            TuplesKt.to(suffixed(ByteStrings.decode(new byte[]{}, new byte[]{})), 0),
            TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), 0),
            TuplesKt.to(suffixed(ByteStrings.decode(new byte[]{}, new byte[]{})), 0),
            TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), 300),
            TuplesKt.to(suffixed(ByteStrings.decode(new byte[]{}, new byte[]{})), 300),
            TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), 300),
            TuplesKt.to(suffixed(ByteStrings.decode(new byte[]{}, new byte[]{})), 300),
            TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), 300),
            TuplesKt.to(suffixed(ByteStrings.decode(new byte[]{}, new byte[]{})), 300),
            TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), 300),
            TuplesKt.to(suffixed(ByteStrings.decode(new byte[]{}, new byte[]{})), 300),

            TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), false),
            TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), false),
            TuplesKt.to(suffixed(ByteStrings.decode(new byte[]{}, new byte[]{})), true),
            TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), false),
            TuplesKt.to(suffixed(ByteStrings.decode(new byte[]{}, new byte[]{})), true),
            TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), true),
            TuplesKt.to(suffixed(ByteStrings.decode(new byte[]{}, new byte[]{})), true),
            TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{})),
            TuplesKt.to(suffixed(ByteStrings.decode(new byte[]{}, new byte[]{})), ByteStrings.decode(new byte[]{}, new byte[]{})),
            TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), 30),
            TuplesKt.to(suffixed(ByteStrings.decode(new byte[]{}, new byte[]{})), 300),
            TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), 0),
            TuplesKt.to(suffixed(ByteStrings.decode(new byte[]{}, new byte[]{})), 0),
            TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), 0),
            TuplesKt.to(suffixed(ByteStrings.decode(new byte[]{}, new byte[]{})), 0)
    );
    /**
     * Retention group, merged third. Its values override both the cache and the network groups on
     * a key clash, and only the daily-limit group can override them in turn.
     */
    private static final Map<String, Object> retentionSettings = MapsKt.mapOf(
            TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{})),
            TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), true),
            TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{})),
            TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), 3600),
            TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), true),
            TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), true),
            TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), 259200)
    );
    /**
     * Daily-limit group, typed Map<String, Integer> because all of its values are ints. The pairs
     * repeat the pattern 1440, 0, 1 twice. This group is merged last, so its entries take
     * precedence over every other group.
     */
    private static final Map<String, Integer> dailyLimits = MapsKt.mapOf(
            TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), 1440),
            TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), 0),
            TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), 1),

            TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), 1440),
            TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), 0),
            TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), 1)
    );
    /**
     * Each MapsKt.plus returns a new map holding the left side's entries followed by the right
     * side's, and the right side replaces values for keys already present. The nesting therefore
     * applies cache, then network, then retention, then daily limits. For example, a key set to
     * 300 in cacheSettings and to 1440 in dailyLimits ends up as 1440. The intermediate maps are
     * discarded once the merge is done.
     */
    private static final Map<String, Object> defaults = MapsKt.plus(MapsKt.plus(MapsKt.plus(cacheSettings, networkSettings), retentionSettings), dailyLimits);

    /**
     * Returns the same merged instance on every call, with no copy made here. It is typed as a
     * read-only Kotlin Map, so callers should treat it as shared and look values up by key,
     * casting each to the type its group stored.
     */
    public static final Map<String, Object> getDefaults() {
        return defaults;
    }
}

/*
 * Builds a StatsIndex from JSON text across two levels. parseStatsIndex reads one named object
 * from the root and passes each member that is itself an object to parseStatsMap, which turns each
 * of its object members into a PageStats. Non-object members are skipped, LinkedHashMap keeps the
 * JSON key order, and blank input or any exception during parsing yields null.
 */
package amazing.cache2;

import amazing.codec.ByteStrings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

public final class StatsParser {
    private static final Map<String, PageStats> parseStatsMap(JSONObject jSONObject) {
        Iterator<String> keys = jSONObject.keys();
        // A null key iterator returns null, and parseStatsIndex then leaves this outer entry out.
        if (keys == null) {
            return null;
        }
        Map<String, PageStats> linkedHashMap = new LinkedHashMap<>();
        while (keys.hasNext()) {
            String key = keys.next();
            JSONObject optJSONObject = jSONObject.optJSONObject(key);
            if (optJSONObject != null) {
                PageStats pageStats = new PageStats();
                // Start delay and load interval fall back to 0 through optLong, while the timeout
                // falls back to 3 seconds and the flag to true, so an empty object gives delay 0,
                // interval 0, timeout 3 and enabled.
                pageStats.setStartDelaySeconds(optJSONObject.optLong(ByteStrings.decode(new byte[]{}, new byte[]{})));
                pageStats.setLoadIntervalSeconds(optJSONObject.optLong(ByteStrings.decode(new byte[]{}, new byte[]{})));
                pageStats.setLoadTimeoutSeconds(optJSONObject.optLong(ByteStrings.decode(new byte[]{}, new byte[]{}), 3L));
                pageStats.setEnabled(optJSONObject.optBoolean(ByteStrings.decode(new byte[]{}, new byte[]{}), true));
                Intrinsics.checkNotNullExpressionValue(key, ByteStrings.decode(new byte[]{}, new byte[]{}));
                linkedHashMap.put(key, pageStats);
            }
        }
        return linkedHashMap;
    }

    public static final StatsIndex parseStatsIndex(String str) {
        Intrinsics.checkNotNullParameter(str, ByteStrings.decode(new byte[]{}, new byte[]{}));
        // Empty and whitespace-only text return null without reaching the JSON parser.
        if (!(str.length() == 0) && !StringsKt.isBlank(str)) {
            try {
                JSONObject jSONObject = new JSONObject(str);
                // The map stays null if the named object is missing or has no key iterator, and
                // StatsCache.load then changes nothing.
                StatsIndex statsIndex = new StatsIndex(null, 1, null);
                JSONObject optJSONObject = jSONObject.optJSONObject(ByteStrings.decode(new byte[]{}, new byte[]{}));
                if (optJSONObject == null) {
                    return statsIndex;
                }
                Iterator<String> keys = optJSONObject.keys();
                if (keys == null) {
                    return statsIndex;
                }
                statsIndex.setIndex(new LinkedHashMap<>());
                while (keys.hasNext()) {
                    String key = keys.next();
                    JSONObject optJSONObject2 = optJSONObject.optJSONObject(key);
                    if (optJSONObject2 != null) {
                        Map<String, PageStats> parseStatsMap = parseStatsMap(optJSONObject2);
                        Map<String, Map<String, PageStats>> index;
                        // Outer entries whose value is not an object, or whose stats map came back
                        // null, are left out.
                        if (parseStatsMap != null && (index = statsIndex.getIndex()) != null) {
                            Intrinsics.checkNotNullExpressionValue(key, ByteStrings.decode(new byte[]{}, new byte[]{}));
                            index.put(key, parseStatsMap);
                        }
                    }
                }
                return statsIndex;
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }
}

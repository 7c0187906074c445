/*
 * Turns JSON text into a PageIndex across three nested levels. parseIndex reads one named object
 * from the root; each member of it that is an object goes through parseGroups, whose object
 * members become PageGroups built by parsePageInfos from one named array, and parsePageInfo maps
 * each object element of that array to a PageInfo. Members that are not objects are skipped at
 * every level, and LinkedHashMap keeps the JSON key order. Empty or blank input and any exception
 * during parsing make parseIndex return null.
 */
package amazing.cache2;

import amazing.codec.ByteStrings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PageParser {
    private static final List<PageInfo> parsePageInfos(JSONArray jSONArray) {
        // An empty array yields null rather than an empty list, so the group ends up with no page
        // list, the same as when the array is missing.
        if (jSONArray.length() <= 0) {
            return null;
        }
        List<PageInfo> arrayList = new ArrayList<>();
        int length = jSONArray.length();
        int i = 0;
        // Elements that are not JSON objects are skipped, so the list can be shorter than the
        // array: three elements of which the middle one is a number give two entries.
        while (i < length) {
            int i2 = i + 1;
            JSONObject optJSONObject = jSONArray.optJSONObject(i);
            if (optJSONObject != null) {
                arrayList.add(parsePageInfo(optJSONObject));
            }
            i = i2;
        }
        return arrayList;
    }

    private static final Map<String, PageGroup> parseGroups(JSONObject jSONObject) {
        Iterator<String> keys = jSONObject.keys();
        // A null key iterator returns null, and parseIndex then leaves this outer entry out.
        if (keys == null) {
            return null;
        }
        Map<String, PageGroup> linkedHashMap = new LinkedHashMap<>();
        while (keys.hasNext()) {
            String key = keys.next();
            JSONObject optJSONObject = jSONObject.optJSONObject(key);
            if (optJSONObject != null) {
                JSONArray optJSONArray = optJSONObject.optJSONArray(ByteStrings.decode(new byte[]{}, new byte[]{}));
                // A group object without the array, or with a non-array value there, still gets an
                // entry holding a PageGroup with a null list.
                if (optJSONArray == null) {
                    Intrinsics.checkNotNullExpressionValue(key, ByteStrings.decode(new byte[]{}, new byte[]{}));
                    linkedHashMap.put(key, new PageGroup(null));
                } else {
                    Intrinsics.checkNotNullExpressionValue(key, ByteStrings.decode(new byte[]{}, new byte[]{}));
                    linkedHashMap.put(key, new PageGroup(parsePageInfos(optJSONArray)));
                }
            }
        }
        return linkedHashMap;
    }

    private static final PageInfo parsePageInfo(JSONObject jSONObject) {
        PageInfo pageInfo = new PageInfo();
        // optString gives an empty string for a missing key, so name and token default to empty;
        // group instead uses the explicit fallback passed as the second argument.
        String optString = jSONObject.optString(ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullExpressionValue(optString, ByteStrings.decode(new byte[]{}, new byte[]{}));
        pageInfo.setName(optString);
        String optString2 = jSONObject.optString(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullExpressionValue(optString2, ByteStrings.decode(new byte[]{}, new byte[]{}));
        pageInfo.setGroup(optString2);
        String optString3 = jSONObject.optString(ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullExpressionValue(optString3, ByteStrings.decode(new byte[]{}, new byte[]{}));
        pageInfo.setToken(optString3);
        // optLong gives 0 for a missing or non-numeric value, so both timings default to 0
        // seconds.
        pageInfo.setStartDelaySeconds(jSONObject.optLong(ByteStrings.decode(new byte[]{}, new byte[]{})));
        pageInfo.setRequestIntervalSeconds(jSONObject.optLong(ByteStrings.decode(new byte[]{}, new byte[]{})));
        return pageInfo;
    }

    public static final PageIndex parseIndex(String str) {
        Intrinsics.checkNotNullParameter(str, ByteStrings.decode(new byte[]{}, new byte[]{}));
        // Empty and whitespace-only text return null without reaching the JSON parser.
        if (!(str.length() == 0) && !StringsKt.isBlank(str)) {
            try {
                JSONObject jSONObject = new JSONObject(str);
                // Starts with a null map; the two early returns below hand back this index with
                // that null map, which PageCache.load then ignores.
                PageIndex pageIndex = new PageIndex(null, 1, null);
                JSONObject optJSONObject = jSONObject.optJSONObject(ByteStrings.decode(new byte[]{}, new byte[]{}));
                if (optJSONObject == null) {
                    return pageIndex;
                }
                Iterator<String> keys = optJSONObject.keys();
                if (keys == null) {
                    return pageIndex;
                }
                // The map is created only once the named object has a key iterator, so a present
                // but empty object yields an empty map rather than null.
                pageIndex.setIndex(new LinkedHashMap<>());
                while (keys.hasNext()) {
                    String key = keys.next();
                    JSONObject optJSONObject2 = optJSONObject.optJSONObject(key);
                    if (optJSONObject2 != null) {
                        Map<String, PageGroup> parseGroups = parseGroups(optJSONObject2);
                        Map<String, Map<String, PageGroup>> index;
                        // Outer entries whose value is not an object, or whose groups map came
                        // back null, are left out.
                        if (parseGroups != null && (index = pageIndex.getIndex()) != null) {
                            Intrinsics.checkNotNullExpressionValue(key, ByteStrings.decode(new byte[]{}, new byte[]{}));
                            index.put(key, parseGroups);
                        }
                    }
                }
                return pageIndex;
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }
}

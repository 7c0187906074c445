/*
 * Picks the next tool to suggest from a queue of keys joined by separator and persisted through
 * RecommendStore. recommend reuses the stored queue while it is younger than a configured number
 * of seconds; otherwise it reloads the queue from remote config and stamps the time. When the
 * feature is off, recommend clears the store and returns null. pickCard drops empty parts and the
 * current key, takes the first remaining key, writes the rest back and builds a ToolCard from it,
 * so each call consumes one entry.
 */
package amazing.suggest;

import amazing.codec.ByteStrings;
import kotlin.collections.CollectionsKt;
import amazing.config.Config;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import amazing.util.SafUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class RecommendPicker {
    private static final String separator;

    public static final RecommendPicker instance = new RecommendPicker();

    static {
        ByteStrings.decode(new byte[]{}, new byte[]{});
        separator = ByteStrings.decode(new byte[]{}, new byte[]{});
    }

    private RecommendPicker() {
    }

    // Loads the queue from the remote config and stores it with the current time
    private final String loadFromConfig() {
        String s = Config.getString(ByteStrings.decode(new byte[]{}, new byte[]{}));

        int length = s.length();
        boolean isEmpty = true;
        if (length != 0) {
            isEmpty = false;
        }
        // An empty config value returns null before any write, so the stored queue and timestamp
        // stay as they were.
        if (isEmpty) {
            return null;
        }
        RecommendStore.setValue(s);
        RecommendStore.setTimestamp(System.currentTimeMillis());
        return s;
    }

    /**
     * Example: parts a, b and c with currentKey b leave a and c; a is returned and c alone is
     * stored.
     */
    private final ToolCard pickCard(String currentKey, String value) {
        boolean isEmpty;
        String firstEntry;
        if (value == null || value.length() == 0) {
            isEmpty = true;
        } else {
            isEmpty = false;
        }
        if (isEmpty) {
            return null;
        }
        Iterable parts = StringsKt.split(value, new String[]{separator}, false, 0);
        Collection result = new ArrayList();
        for (Object obj : parts) {
            String part = (String) obj;
            if (part.length() > 0 && !Intrinsics.areEqual(part, currentKey)) {
                result.add(obj);
            }
        }
        List entries = CollectionsKt.toMutableList(result);
        if (entries.isEmpty()) {
            return null;
        }
        firstEntry = (String) entries.remove(0);
        // This entry is skipped while storage permission is missing
        if (Intrinsics.areEqual(firstEntry, ByteStrings.decode(new byte[]{}, new byte[]{})) && !SafUtils.hasStoragePermission()) {
            if (!entries.isEmpty()) {
                firstEntry = (String) entries.remove(0);
            } else {
                // The empty key has hash 0, which no case in ToolCard.create uses, so null comes
                // back.
                firstEntry = "";
            }
        }
        // An empty remainder stores an empty string, so later cached calls return null until the
        // cache expires and the config is reloaded.
        RecommendStore.setValue(!entries.isEmpty() ? CollectionsKt.joinToString(entries, separator, "", "", -1, "...", null) : "");
        return ToolCard.Companion.create(firstEntry);
    }

    private final boolean isCacheValid() {
        long last = RecommendStore.getTimestamp();
        // The config value is in seconds. Example: 3600 gives 3,600,000 ms, so a queue stored less
        // than an hour ago is reused.
        long delay = Config.getLong(ByteStrings.decode(new byte[]{}, new byte[]{})) * 1000;
        if (System.currentTimeMillis() - last < delay) {
            return true;
        }
        return false;
    }

    public final ToolCard recommend(String currentKey) {

        if (RecommendStore.isEnabled()) {
            return isCacheValid() ? pickCard(currentKey, RecommendStore.getValue()) : pickCard(currentKey, loadFromConfig());
        }
        RecommendStore.clear();
        return null;
    }
}

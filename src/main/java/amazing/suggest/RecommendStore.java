/*
 * Persists the suggestion queue string and the time it was loaded in a key-value store, and reads
 * the remote flag that turns suggestions on. clear resets the queue to empty and the time to zero,
 * so RecommendPicker treats the cache as expired unless its configured delay is larger than the
 * whole current epoch time.
 */
package amazing.suggest;

import amazing.codec.ByteStrings;
import amazing.config.Config;
import kotlin.jvm.internal.Intrinsics;
import amazing.shared.KvStore;

public final class RecommendStore {
    private static final String valueKey = ByteStrings.decode(new byte[]{}, new byte[]{});
    private static final String timestampKey = ByteStrings.decode(new byte[]{}, new byte[]{});

    public static final void clear() {
        setValue("");
        setTimestamp(0L);
    }

    public static final long getTimestamp() {
        return KvStore.getLong(timestampKey);
    }

    public static final String getValue() {
        return KvStore.getString(valueKey);
    }

    public static final boolean isEnabled() {
        return Config.getBoolean(ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    public static final void setTimestamp(long timestamp) {
        KvStore.putLong(timestampKey, timestamp);
    }

    public static final void setValue(String value) {
        Intrinsics.checkNotNullParameter(value, ByteStrings.decode(new byte[]{}, new byte[]{}));
        KvStore.putString(valueKey, value);
    }
}

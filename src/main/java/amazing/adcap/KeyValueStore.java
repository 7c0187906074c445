/*
 * Wraps the default MMKV instance in static calls; AdFrequency uses it for interval timestamps.
 * Each method rejects a null key and then fetches MMKV.defaultMMKV() again, so MMKV must be
 * initialized before any of them runs. Number getters return MMKV's default of 0 for a missing
 * key, so only contains can tell a stored zero from an absent key.
 */
package amazing.adcap;

import com.tencent.mmkv.MMKV;

public final class KeyValueStore {

    public static int getInt(String key) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, amazing.p0.e.a(new byte[]{}, new byte[]{}));
        return MMKV.defaultMMKV().decodeInt(key);
    }

    public static long getLong(String key) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, amazing.p0.e.a(new byte[]{}, new byte[]{}));
        return MMKV.defaultMMKV().decodeLong(key);
    }

    public static float getFloat(String key) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, amazing.p0.e.a(new byte[]{}, new byte[]{}));
        return MMKV.defaultMMKV().decodeFloat(key);
    }

    public static String getString(String key) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, amazing.p0.e.a(new byte[]{}, new byte[]{}));
        // May return null for a missing key, even though putString rejects a null value.
        return MMKV.defaultMMKV().decodeString(key);
    }

    public static boolean contains(String key) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, amazing.p0.e.a(new byte[]{}, new byte[]{}));
        return MMKV.defaultMMKV().containsKey(key);
    }

    public static void putInt(String key, int value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, amazing.p0.e.a(new byte[]{}, new byte[]{}));
        MMKV.defaultMMKV().encode(key, value);
    }

    public static void putLong(String key, long value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, amazing.p0.e.a(new byte[]{}, new byte[]{}));
        // AdFrequency's timestamps pass through here as epoch milliseconds from
        // System.currentTimeMillis.
        MMKV.defaultMMKV().encode(key, value);
    }

    public static void putFloat(String key, float value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, amazing.p0.e.a(new byte[]{}, new byte[]{}));
        MMKV.defaultMMKV().encode(key, value);
    }

    public static void putBoolean(String key, boolean value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, amazing.p0.e.a(new byte[]{}, new byte[]{}));
        MMKV.defaultMMKV().encode(key, value);
    }

    public static void putString(String key, String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, amazing.p0.e.a(new byte[]{}, new byte[]{}));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, amazing.p0.e.a(new byte[]{}, new byte[]{}));
        MMKV.defaultMMKV().encode(key, value);
    }

}

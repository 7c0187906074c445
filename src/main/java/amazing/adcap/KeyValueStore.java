package amazing.adcap;

import com.tencent.mmkv.MMKV;

public final class KeyValueStore {

    public static int getInt(String key) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, amazing.p0.e.a(new byte[]{}, new byte[]{}));
        return MMKV.m().f(key);
    }

    public static long getLong(String key) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, amazing.p0.e.a(new byte[]{}, new byte[]{}));
        return MMKV.m().h(key);
    }

    public static float getFloat(String key) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, amazing.p0.e.a(new byte[]{}, new byte[]{}));
        return MMKV.m().e(key);
    }

    public static String getString(String key) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, amazing.p0.e.a(new byte[]{}, new byte[]{}));
        return MMKV.m().j(key);
    }

    public static boolean contains(String key) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, amazing.p0.e.a(new byte[]{}, new byte[]{}));
        return MMKV.m().c(key);
    }

    public static void putInt(String key, int value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, amazing.p0.e.a(new byte[]{}, new byte[]{}));
        MMKV.m().r(key, value);
    }

    public static void putLong(String key, long value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, amazing.p0.e.a(new byte[]{}, new byte[]{}));
        MMKV.m().s(key, value);
    }

    public static void putFloat(String key, float value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, amazing.p0.e.a(new byte[]{}, new byte[]{}));
        MMKV.m().q(key, value);
    }

    public static void putBoolean(String key, boolean value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, amazing.p0.e.a(new byte[]{}, new byte[]{}));
        MMKV.m().v(key, value);
    }

    public static void putString(String key, String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, amazing.p0.e.a(new byte[]{}, new byte[]{}));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, amazing.p0.e.a(new byte[]{}, new byte[]{}));
        MMKV.m().t(key, value);
    }

}

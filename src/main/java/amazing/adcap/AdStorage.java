package amazing.adcap;

public final class AdStorage {

    public static boolean containsKey(String key) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, amazing.p0.e.a(new byte[]{}, new byte[]{}));
        return amazing.va.a.a(amazing.oa.a.a).j(key);
    }

    public static String getString(String key) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, amazing.p0.e.a(new byte[]{}, new byte[]{}));
        String n = amazing.va.a.a(amazing.oa.a.a).n(key);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(n, amazing.p0.e.a(new byte[]{}, new byte[]{}));
        return n;
    }

}

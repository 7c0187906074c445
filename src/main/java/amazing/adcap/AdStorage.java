/*
 * Reads values from the Firebase Remote Config singleton, so results reflect whatever config that
 * instance currently holds. containsKey returns the boolean value stored for the key, not whether
 * the key exists. getString throws a null-check exception if the library returns null.
 */
package amazing.adcap;

public final class AdStorage {

    public static boolean containsKey(String key) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, amazing.p0.e.a(new byte[]{}, new byte[]{}));
        return com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().getBoolean(key);
    }

    public static String getString(String key) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, amazing.p0.e.a(new byte[]{}, new byte[]{}));
        String n = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().getString(key);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(n, amazing.p0.e.a(new byte[]{}, new byte[]{}));
        return n;
    }

}

// Stand-in for Firebase Remote Config's Kotlin accessor (`Firebase.remoteConfig`, obfuscated).
package amazing.va;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class a {
    private a() {
    }

    public static FirebaseRemoteConfig a(amazing.oa.a firebase) {
        return FirebaseRemoteConfig.getInstance();
    }
}

/*
 * Wraps Firebase Remote Config's singleton. apply registers the defaults, then starts a fetch that
 * activates new values and calls back when done. The getters read whatever values are active at
 * that moment. Until a fetch activates, each getter returns the default set for its key.
 */
package amazing.config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The app's remote config: the defaults it sets and the values it reads, over Firebase Remote Config. */
public final class Config {
    private Config() {
    }

    public static void initialize() {
        // Only obtains the singleton so that it is created early, with no defaults set and no
        // fetch started.
        FirebaseRemoteConfig.getInstance();
    }

    /** Sets the defaults that every reader gets; onFetched runs on the main thread once the fetch has completed. */
    public static void apply(Map<String, Object> defaults, Function0<Unit> onFetched) {
        FirebaseRemoteConfig.getInstance().setDefaults(defaults);
        // The listener ignores the task's result, so onFetched runs whether the fetch succeeded or
        // failed.
        FirebaseRemoteConfig.getInstance().fetchAndActivate(onFetched::invoke);
    }

    public static boolean getBoolean(String key) {
        return FirebaseRemoteConfig.getInstance().getBoolean(key);
    }

    public static boolean isEnabled(String key) {
        return getBoolean(key);
    }

    public static long getLong(String key) {
        return FirebaseRemoteConfig.getInstance().getLong(key);
    }

    public static String getString(String key) {
        return FirebaseRemoteConfig.getInstance().getString(key);
    }
}

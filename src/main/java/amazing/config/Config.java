package amazing.config;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The app's remote config: the defaults it sets and the values it reads, over Firebase Remote Config. */
public final class Config {
    private Config() {
    }

    public static void initialize() {
        amazing.va.a.a(amazing.oa.a.a);
    }

    /** Sets the defaults that every reader gets; onFetched runs on the main thread once the fetch has completed. */
    public static void apply(Map<String, Object> defaults, Function0<Unit> onFetched) {
        amazing.va.a.a(amazing.oa.a.a).setDefaults(defaults);
        amazing.va.a.a(amazing.oa.a.a).fetchAndActivate(onFetched::invoke);
    }

    public static boolean getBoolean(String key) {
        return amazing.va.a.a(amazing.oa.a.a).j(key);
    }

    public static boolean isEnabled(String key) {
        return getBoolean(key);
    }

    public static long getLong(String key) {
        return amazing.va.a.a(amazing.oa.a.a).getLong(key);
    }

    public static String getString(String key) {
        return amazing.va.a.a(amazing.oa.a.a).n(key);
    }
}

// Stand-in for Firebase Remote Config (working: serves the app's defaults; a fetch completes with no change).
package com.google.firebase.remoteconfig;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig instance = new FirebaseRemoteConfig();

    private final Map<String, String> values = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return instance;
    }

    /** Takes the in-app defaults; each value is kept as its string form, as the service delivers values. */
    public synchronized void setDefaults(Map<String, Object> defaults) {
        values.clear();
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            values.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
    }

    /** No server answers here: the fetch completes on the main thread and the values stay as they are. */
    public void fetchAndActivate(Runnable onComplete) {
        new Handler(Looper.getMainLooper()).post(onComplete);
    }

    /** "true" or "1" (any case) is true; a missing key is false. */
    public synchronized boolean getBoolean(String key) {
        String value = values.get(key);
        // Only "true" and "1" count here, while Firebase also takes "t", "yes", "y" and "on", in
        // any case.
        return value != null && (value.equalsIgnoreCase("true") || value.equals("1"));
    }

    /** "" for a missing key. */
    public synchronized String getString(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }

    /** 0 for a missing key or a value that is not a whole number. */
    public synchronized long getLong(String key) {
        try {
            return Long.parseLong(getString(key));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}

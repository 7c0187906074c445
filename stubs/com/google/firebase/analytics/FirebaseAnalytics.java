// Stand-in for Firebase Analytics (plain: sends nothing).
package com.google.firebase.analytics;

import android.content.Context;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * Records nothing, where Firebase would store the property and send it.
     */
    public void setUserProperty(String name, String value) {
    }
}

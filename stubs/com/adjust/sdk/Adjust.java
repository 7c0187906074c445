// Stand-in for the Adjust attribution SDK (plain: sends nothing, so no attribution ever arrives).
package com.adjust.sdk;

import android.content.Context;

public final class Adjust {
    private Adjust() {
    }

    public static void onCreate(AdjustConfig config) {
    }

    public static void onPause() {
    }

    public static void onResume() {
    }

    public static void trackEvent(AdjustEvent event) {
    }

    public static void setPushToken(String token, Context context) {
    }
}

// Stand-in for Adjust's AdjustConfig (plain: holds the settings the app gives).
package com.adjust.sdk;

import android.content.Context;

public class AdjustConfig {
    private LogLevel logLevel;
    private OnAttributionChangedListener onAttributionChangedListener;

    /**
     * Drops all three arguments, which Adjust keeps and checks.
     */
    public AdjustConfig(Context context, String appToken, String environment) {
    }

    public void setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
    }

    public void setOnAttributionChangedListener(OnAttributionChangedListener listener) {
        this.onAttributionChangedListener = listener;
    }
}

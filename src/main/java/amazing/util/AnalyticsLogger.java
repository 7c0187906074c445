package amazing.util;

import com.bytedance.applog.AppLog;

/** Reports a named event with no parameters. */
public final class AnalyticsLogger {
    private AnalyticsLogger() {
    }

    public static void log(String event) {
        AppLog.onEventV3(event);
    }
}

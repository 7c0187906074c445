package amazing.tracking;

import android.os.Bundle;

import com.bytedance.applog.AppLog;

/** Reports an event with its parameters. */
public final class Tracker {
    private Tracker() {
    }

    public static void logEvent(String event, TrackParam... params) {
        Bundle bundle = new Bundle();
        for (TrackParam param : params) {
            if (param.getValue() instanceof Long) {
                bundle.putLong(param.getName(), (Long) param.getValue());
            } else {
                bundle.putString(param.getName(), (String) param.getValue());
            }
        }
        AppLog.onEventV3(event, bundle);
    }

    /** {@link #logEvent} with the parameters whose bit is set in mask (2: all of them) left out. */
    public static void logEventDefault(String event, TrackParam[] params, int mask, Object marker) {
        logEvent(event, (mask & 2) != 0 ? new TrackParam[0] : params);
    }
}

package amazing.remote;

import amazing.analytics2.AnalyticHelperKt;
import amazing.analytics2.EventParams;

/** Reports what the app learns about the install's attribution (the network) as an analytics event. */
public final class Attribution {
    private Attribution() {
    }

    public static void report(String event, EventParams params) {
        if (params == null) {
            AnalyticHelperKt.reportEvent(event);
        } else {
            AnalyticHelperKt.reportEventIfNotListed(event, null, params);
        }
    }

    /** Kotlin-style default arguments: bit 2 of mask leaves the params out. */
    public static void report$default(String event, EventParams params, int mask, Object marker) {
        report(event, (mask & 2) != 0 ? null : params);
    }
}

/*
 * Holds the PendingIntent FLAG_MUTABLE value on Android 12 (API 31) and later, and 0 on earlier
 * releases.
 */
package amazing.telemetry;

import android.app.PendingIntent;
import android.os.Build;

public final class BuildFlags {
    public static final int mutablePendingIntentFlag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
}

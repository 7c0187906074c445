package amazing.util;

import android.app.PendingIntent;
import android.os.Build;

public final class PendingIntentUtils {
    public static final int getPendingIntentFlags() {
        return Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_CANCEL_CURRENT;
    }
}

package amazing.util;

import android.os.Build;

public final class PendingIntentUtils {
    public static final int getPendingIntentFlags() {
        return Build.VERSION.SDK_INT >= 23 ? 335544320 : 268435456;
    }
}

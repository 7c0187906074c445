package amazing.telemetry;

import android.os.Build;

public final class BuildFlags {
    public static final int telemetryFlag = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;
}

// Plain stand-in for a Pangle (ByteDance ad SDK) internal resource lookup (library copy amazing.touch.SplashUnlockTouchListener only).
package amazing.util;

import android.content.Context;

public final class ResourceUtil {

    public static int getId(Context context, String name) {
        return 0;
    }
}

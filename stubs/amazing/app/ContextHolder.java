// Plain stand-in for a Pangle (ByteDance ad SDK) internal context holder (library copies in amazing.touch only).
package amazing.app;

import android.content.Context;

public final class ContextHolder {

    public static Context getContext() {
        return null;
    }
}

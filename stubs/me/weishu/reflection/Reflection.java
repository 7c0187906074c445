// Stand-in for FreeReflection (plain: lifts no hidden-API restriction; reports success as the real one does on older systems).
package me.weishu.reflection;

import android.content.Context;

public final class Reflection {
    private Reflection() {
    }

    public static int unseal(Context context) {
        // This always reports success, unlike the real call, which can return a negative error
        // code.
        return 0;
    }
}

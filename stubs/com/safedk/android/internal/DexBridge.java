// Stand-in for SafeDK's DexBridge (plain: the SDK monitor does nothing here).
package com.safedk.android.internal;

import android.app.Application;

public final class DexBridge {
    private DexBridge() {
    }

    public static void appClassOnCreateBefore(Application application) {
    }
}

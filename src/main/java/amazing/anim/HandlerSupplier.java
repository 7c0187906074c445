/*
 * Supplies a Handler on the main looper, so work posted through it runs on the main thread;
 * AppScanner's lazy holder calls invoke once.
 */
package amazing.anim;

import kotlin.jvm.internal.Lambda;

import android.os.Handler;
import android.os.Looper;

final class HandlerSupplier extends Lambda<Handler> implements kotlin.jvm.functions.Function0<Handler> {
    public static final HandlerSupplier INSTANCE = new HandlerSupplier();

    HandlerSupplier() {
        super(0);
    }

    @Override
    public final Handler invoke() {
        return new Handler(Looper.getMainLooper());
    }
}

package amazing.anim;

import amazing.pe.k;

import android.os.Handler;
import android.os.Looper;

final class HandlerSupplier extends k<Handler> implements amazing.oe.a<Handler> {
    public static final HandlerSupplier INSTANCE = new HandlerSupplier();

    HandlerSupplier() {
        super(0);
    }

    @Override
    public final Handler invoke() {
        return new Handler(Looper.getMainLooper());
    }
}

/*
 * Supplies the two-thread pool behind AppScanner's lazy executor; each invoke builds a new pool,
 * so sharing comes from the lazy holder calling it only once.
 */
package amazing.anim;

import kotlin.jvm.internal.Lambda;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class ExecutorSupplier extends Lambda<ExecutorService> implements kotlin.jvm.functions.Function0<ExecutorService> {
    public static final ExecutorSupplier INSTANCE = new ExecutorSupplier();

    ExecutorSupplier() {
        super(0);
    }

    @Override
    public final ExecutorService invoke() {
        return Executors.newFixedThreadPool(2);
    }
}

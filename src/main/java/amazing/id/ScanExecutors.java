/*
 * Gives all file scanners one shared single-thread executor, so submitted tasks run one at a time
 * in submission order.
 */
package amazing.id;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The background executor of the file scanners. */
public final class ScanExecutors {

    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    private ScanExecutors() {
    }

    public static Executor executor() {
        return EXECUTOR;
    }
}

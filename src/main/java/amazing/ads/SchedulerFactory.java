/*
 * Each get builds a new Scheduler from the x60 config and the executor the two providers currently
 * supply; the providers must yield those types or the casts fail.
 */
package amazing.ads;

import java.util.concurrent.Executor;

public final class SchedulerFactory implements Factory {

    private final Provider configProvider;
    private final Provider executorProvider;

    public SchedulerFactory(Provider configProvider, Provider executorProvider) {
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        com.google.android.gms.internal.ads.x60 config = (com.google.android.gms.internal.ads.x60) configProvider.get();
        Executor executor = (Executor) executorProvider.get();
        return new Scheduler(config, executor);
    }
}

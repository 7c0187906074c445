/*
 * Dagger factory for Clock that calls ClockModule.provideWallClock on each get and throws
 * NullPointerException if that returns null. The holder class creates the single factory instance
 * lazily.
 */
package amazing.time;

public final class ClockFactory implements dagger.internal.Factory<Clock> {
    private static final class InstanceHolder {
        private static final ClockFactory INSTANCE = new ClockFactory();
    }

    public static ClockFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static Clock provideClock() {
        return dagger.internal.Preconditions.checkNotNull(ClockModule.provideWallClock(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Clock get() {
        return provideClock();
    }
}

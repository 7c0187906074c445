package amazing.time;

public final class ElapsedClockFactory implements dagger.internal.Factory<Clock> {

    private static final class InstanceHolder {
        private static final ElapsedClockFactory INSTANCE = new ElapsedClockFactory();
    }

    public static ElapsedClockFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static Clock provideClock() {
        return dagger.internal.Preconditions.checkNotNull(ClockModule.provideElapsedClock(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Clock get() {
        return provideClock();
    }
}

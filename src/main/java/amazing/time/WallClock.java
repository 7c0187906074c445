package amazing.time;

/** Timekeeper provider for wall time. */
public class WallClock implements Clock {
    @Override
    public long now() {
        return System.currentTimeMillis();
    }
}

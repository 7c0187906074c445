// Stand-in for the time module of Google's datatransport runtime (library copies only): the wall and elapsed clocks.
package amazing.time;

public final class ClockModule {

    public static Clock provideWallClock() {
        return new WallClock();
    }

    public static Clock provideElapsedClock() {
        return new ElapsedRealtimeClock();
    }
}

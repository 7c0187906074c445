/*
 * Clock that reads SystemClock.elapsedRealtime: milliseconds since boot, including deep sleep, and
 * unaffected by wall-clock changes.
 */
package amazing.time;

import android.os.SystemClock;

/** Android elapsed time clock. */
public class ElapsedRealtimeClock implements Clock {
    @Override
    public long now() {
        return SystemClock.elapsedRealtime();
    }
}

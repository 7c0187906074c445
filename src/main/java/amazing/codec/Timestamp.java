/*
 * Keeps one process-wide time in milliseconds that a caller sets; it reads 0 until setTimestamp is
 * called.
 */
package amazing.codec;

/** The time the main process started, in milliseconds. */
public final class Timestamp {
    private static long timestamp;

    private Timestamp() {
    }

    public static long getTimestamp() {
        return timestamp;
    }

    public static void setTimestamp(long time) {
        timestamp = time;
    }
}

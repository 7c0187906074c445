// Plain stand-in for a Pangle (ByteDance ad SDK) internal logger (library copy amazing.touch.ClickRangeTouchListener only).
package amazing.util;

public final class Logger2 {

    public static void log(String tag, String message) {
    }
}

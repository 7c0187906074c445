/*
 * Logging contract keyed by tag with five levels. Only verbose and error have variants that also
 * take a Throwable.
 */
package amazing.log;

public interface Logger2 {
    void verbose(String tag, String message);
    void verboseWithThrowable(String tag, String message, Throwable e);

    void debug(String tag, String message);

    void info(String tag, String message);

    void warn(String tag, String message);

    void error(String tag, String message);
    void errorWithThrowable(String tag, String message, Throwable e);
}

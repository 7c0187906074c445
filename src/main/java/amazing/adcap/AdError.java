/*
 * Holds an error code and message and joins both into one string for logging.
 */
package amazing.adcap;

public final class AdError {

    private final int code;
    private final String message;

    public AdError(int errorCode, String errorMessage) {
        this.code = errorCode;
        this.message = errorMessage;
    }

    @Override
    public String toString() {
        return amazing.p0.e.a(new byte[]{}, new byte[]{}) + code + amazing.p0.e.a(new byte[]{}, new byte[]{}) + message + ")";
    }
}

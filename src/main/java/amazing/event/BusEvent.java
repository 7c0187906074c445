/*
 * Pairs an int code with a typed payload for the event bus; both are fixed at construction.
 */
package amazing.event;

/** An event on the app's event bus: a code and the data it carries. */
public class BusEvent<T> {
    private final int code;
    private final T data;

    public BusEvent(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}

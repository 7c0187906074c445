package amazing.util;

public abstract class LazyValue<T> {
    private T value;

    protected abstract T create();

    public final T get() {
        synchronized (this) { // Make thread-safe
            if (value == null) {
                value = create();
            }
            return value;
        }
    }
}

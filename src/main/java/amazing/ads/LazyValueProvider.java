/*
 * Nothing is cached: each get asks the ValueSource again.
 */
package amazing.ads;

public final class LazyValueProvider implements Factory {

    private final ValueSource source;

    public LazyValueProvider(ValueSource source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return source.getValue();
    }
}

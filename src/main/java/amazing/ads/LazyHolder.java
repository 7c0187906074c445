/*
 * One shared stateless instance; the private constructor blocks any other.
 */
package amazing.ads;

public final class LazyHolder {

    public static final LazyHolder INSTANCE = new LazyHolder();

    private LazyHolder() {
    }
}

/*
 * One shared stateless instance; the private constructor blocks any other.
 */
package amazing.ads;

public final class EmptyHolder {

    public static final EmptyHolder INSTANCE = new EmptyHolder();

    private EmptyHolder() {
    }
}

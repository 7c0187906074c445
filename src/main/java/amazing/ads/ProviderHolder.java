/*
 * One shared stateless ProviderMarker instance; the private constructor blocks any other.
 */
package amazing.ads;

public final class ProviderHolder implements ProviderMarker {

    public static final ProviderHolder INSTANCE = new ProviderHolder();

    private ProviderHolder() {
    }
}

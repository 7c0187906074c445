// Plain stand-in for a Google Mobile Ads internal (renamed into amazing.ads; library copies in amazing.ads only).
package amazing.ads;

public final class ConstantProviderHolder {

    private static final ConstantProvider INSTANCE = new ConstantProvider();

    public static ConstantProvider instance() {
        return INSTANCE;
    }
}

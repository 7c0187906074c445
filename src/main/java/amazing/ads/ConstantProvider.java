/*
 * Supplies the shared IoExecutors.DEFAULT executor from get, while create returns the single
 * instance kept by ConstantProviderHolder.
 */
package amazing.ads;

public final class ConstantProvider implements Factory {

    public static ConstantProvider create() {
        return ConstantProviderHolder.instance();
    }

    @Override
    public final Object get() {
        IoExecutor executor = IoExecutors.DEFAULT;
        Checks.checkNotNull(executor);
        return executor;
    }
}

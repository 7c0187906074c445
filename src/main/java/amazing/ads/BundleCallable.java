/*
 * Each call wraps the current bundle.data of the given BundleSource in a new BundleResult.
 */
package amazing.ads;

import java.util.concurrent.Callable;

public final class BundleCallable implements Callable {

    public final BundleSource bundle;

    public BundleCallable(BundleSource bundle) {
        this.bundle = bundle;
    }

    @Override
    public final Object call() {

        return new BundleResult(bundle.data);
    }
}

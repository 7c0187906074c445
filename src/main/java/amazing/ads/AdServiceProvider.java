/*
 * Builds a new qp on every get call from a context, client info and service dependency pulled from
 * three providers, and passes the result through Checks.checkNotNull before returning it.
 */
package amazing.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.qp;

public final class AdServiceProvider implements Factory {

    private final Provider contextSupplier;
    private final Provider adSettingsProvider;
    private final Provider dependencyProvider;

    public AdServiceProvider(final AdServiceModule module, final Provider contextSupplier, final Provider adSettingsProvider, final Provider dependencyProvider) {
        this.contextSupplier = contextSupplier;
        this.adSettingsProvider = adSettingsProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public final Object get() {
        // The context and client info providers must be the concrete o10 and s10 types, since
        // their a methods are called directly; any other Provider type fails with a
        // ClassCastException.
        Context context = ((com.google.android.gms.internal.ads.o10) this.contextSupplier).a();
        ClientInfo clientInfo = ((com.google.android.gms.internal.ads.s10) adSettingsProvider).a();
        ServiceDependency dependency = (ServiceDependency) this.dependencyProvider.get();
        qp providerObj = new com.google.android.gms.internal.ads.ip().a(context, clientInfo, dependency);
        Checks.checkNotNull(providerObj);
        return providerObj;
    }
}

/*
 * Assembles a new ContextService on every get call from the context, executor, l10 client, signal,
 * request creator and client info providers. Each call also creates its own RequestTracker, so no
 * two services produced here share a tracker.
 */
package amazing.ads;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ContextServiceFactory implements Factory {

    private final Provider contextProvider;
    private final Provider executorProvider;
    private final Provider clientProvider;
    private final Provider signalProvider;
    private final Provider requestCreatorProvider;
    private final Provider unusedProvider;
    private final Provider clientInfoProvider;

    public ContextServiceFactory(Provider contextProvider, Provider executorProvider, Provider clientProvider, Provider signalProvider, Provider requestCreatorProvider, Provider unusedProvider, Provider clientInfoProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.clientProvider = clientProvider;
        this.signalProvider = signalProvider;
        this.requestCreatorProvider = requestCreatorProvider;
        this.unusedProvider = unusedProvider;
        this.clientInfoProvider = clientInfoProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) contextProvider.get();
        Executor executor = (Executor) executorProvider.get();
        com.google.android.gms.internal.ads.l10 client = (com.google.android.gms.internal.ads.l10) clientProvider.get();
        // The signal provider is read through zzb on the concrete vk0 type rather than through
        // get, so it must be a vk0 or the cast throws a ClassCastException.
        SignalCollector signals = ((com.google.android.gms.internal.ads.vk0) signalProvider).zzb();
        AdRequestCreator adRequestCreator = (AdRequestCreator) requestCreatorProvider.get();
        RequestTracker tracker = new RequestTracker();
        // Likewise the client info provider must be an s10, read through its a method.
        ClientInfo clientInfo = ((com.google.android.gms.internal.ads.s10) clientInfoProvider).a();
        return new ContextService(context, executor, client, signals, adRequestCreator, tracker, clientInfo);
    }
}

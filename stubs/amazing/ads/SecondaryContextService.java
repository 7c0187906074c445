// Plain stand-in for a Google Mobile Ads internal (renamed into amazing.ads; library copies in amazing.ads only).
package amazing.ads;

import android.content.Context;

import java.util.concurrent.Executor;

public class SecondaryContextService {

    public SecondaryContextService(Context context, Executor executor, com.google.android.gms.internal.ads.l10 client, SignalCollector signals, AdRequestCreator creator, RequestTracker tracker, ClientInfo clientInfo) {
    }
}

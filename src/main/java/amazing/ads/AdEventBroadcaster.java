/*
 * Fans three ad callbacks out to the listener set given to the superclass z60, wrapping each call
 * in a notifier object that is handed to the inherited B0.
 */
package amazing.ads;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzdmo;

import java.util.Set;

public final class AdEventBroadcaster extends com.google.android.gms.internal.ads.z60 implements AdEventListener {

    public AdEventBroadcaster(Set listeners) {
        super(listeners);
    }

    @Override
    public final void onAdFailed(final zze zze) {
        B0(new AdFailedNotifier(zze));
    }

    @Override
    public final void onAdDetails(zzdmo zzdmo) {
        B0(new AdDetailsNotifier(zzdmo));
    }

    @Override
    public final void onAdEvent() {
        // This event carries no argument, so one shared notifier instance serves every call.
        B0(AdEventNotifier.INSTANCE);
    }
}

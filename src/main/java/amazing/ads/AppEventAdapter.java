/*
 * Forwards app events that arrive through zzby's zzc method to the wrapped AppEventListener,
 * passing the name and data unchanged.
 */
package amazing.ads;

import com.google.android.gms.ads.admanager.AppEventListener;
import com.google.android.gms.ads.internal.client.zzby;

public final class AppEventAdapter extends zzby {

    private final AppEventListener listener;

    public AppEventAdapter(AppEventListener listener) {
        this.listener = listener;
    }

    @Override
    public final void zzc(String name, String data) {
        listener.onAppEvent(name, data);
    }

    public final AppEventListener getListener() {
        return listener;
    }
}

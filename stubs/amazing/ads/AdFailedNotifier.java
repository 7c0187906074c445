// Plain stand-in for a Google Mobile Ads internal (renamed into amazing.ads; library copies in amazing.ads only).
package amazing.ads;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.y60;

public class AdFailedNotifier implements y60 {

    public AdFailedNotifier(zze value) {
    }

    @Override
    public void zza(Object listener) {
    }
}

// Plain stand-in for a Google Mobile Ads internal (renamed into amazing.ads; library copies in amazing.ads only).
package amazing.ads;

import com.google.android.gms.internal.ads.zzdmo;
import com.google.android.gms.internal.ads.y60;

public class AdDetailsNotifier implements y60 {

    public AdDetailsNotifier(zzdmo value) {
    }

    @Override
    public void zza(Object listener) {
    }
}

// Plain stand-in for a Google Mobile Ads internal (renamed into amazing.ads; library copies in amazing.ads only).
package amazing.ads;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzdmo;

public interface AdEventListener {

    void onAdFailed(zze error);

    void onAdDetails(zzdmo details);

    void onAdEvent();
}

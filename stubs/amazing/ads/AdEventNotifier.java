// Plain stand-in for a Google Mobile Ads internal (renamed into amazing.ads; library copies in amazing.ads only).
package amazing.ads;

import com.google.android.gms.internal.ads.y60;

public final class AdEventNotifier implements y60 {

    public static final AdEventNotifier INSTANCE = new AdEventNotifier();

    @Override
    public void zza(Object listener) {
    }
}

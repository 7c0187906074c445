// Plain stand-in for a Unity Ads SCAR adapter interstitial ad loader (library copy amazing.adapter.AdLoadAdapter only).
package amazing.loaders;

import amazing.ads.AdConfig;
import amazing.ads.InterstitialCallback;
import amazing.adtypes.AdLoadListener;
import amazing.adtypes.AdUnit;
import amazing.query.SignalEntry;

import android.content.Context;

public class InterstitialLoader {

    public InterstitialLoader(Context context, SignalEntry entry, AdUnit adUnit, AdConfig adConfig, InterstitialCallback callback) {
    }

    public void load(AdLoadListener listener) {
    }
}

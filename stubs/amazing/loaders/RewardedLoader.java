// Plain stand-in for a Unity Ads SCAR adapter rewarded ad loader (library copy amazing.adapter.AdLoadAdapter only).
package amazing.loaders;

import amazing.ads.AdConfig;
import amazing.ads.RewardedCallback;
import amazing.adtypes.AdLoadListener;
import amazing.adtypes.AdUnit;
import amazing.query.SignalEntry;

import android.content.Context;

public class RewardedLoader {

    public RewardedLoader(Context context, SignalEntry entry, AdUnit adUnit, AdConfig adConfig, RewardedCallback callback) {
    }

    public void load(AdLoadListener listener) {
    }
}

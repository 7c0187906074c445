// Plain stand-in for a Unity Ads SCAR adapter base class (library copy amazing.adapter.AdLoadAdapter only).
package amazing.ads;

import amazing.adtypes.AdUnit;
import amazing.signals.SignalProvider;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class AdapterBase {

    protected AdConfig adConfig;
    protected SignalProvider loaderPool;
    protected Map<String, Object> loadedAds = new ConcurrentHashMap<>();

    public AdapterBase(AdConfig adConfig) {
        this.adConfig = adConfig;
    }

    public abstract void loadInterstitial(Context context, AdUnit adUnit, InterstitialCallback callback);

    public abstract void loadRewarded(Context context, AdUnit adUnit, RewardedCallback callback);
}

// Plain stand-in for a Unity Ads SCAR adapter signals collector interface (library copy amazing.query.SignalCollector only).
package amazing.signals;

import android.content.Context;

public interface SignalProvider {

    void collectSignals(Context context, String[] interstitialConfigs, String[] rewardedConfigs, SignalCallback callback);
}

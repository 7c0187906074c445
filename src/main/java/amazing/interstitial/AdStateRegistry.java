/*
 * Process-wide maps keyed by placement id, which InterstitialManager reads and changes to track
 * ready adapters, load state, pending callbacks and load start times. It also holds the one ad
 * type used for every placement here. The getters return the live maps, so a change by any caller
 * is seen by all.
 */
package amazing.interstitial;

import amazing.adcap.LoadCallback;

import com.gg.ads.AdState;
import com.gg.ads.AdType;

import java.util.HashMap;
import java.util.List;

public final class AdStateRegistry {
    /**
     * Ready adapters per placement in load order; the entry at index 0 is what getNextAd returns.
     */
    private static final HashMap<String, List<BaseInterstitialAdapter>> adsByPlacement = new HashMap<>();
    private static final HashMap<String, AdState> statesByPlacement = new HashMap<>();
    private static final HashMap<String, LoadCallback> callbacksByPlacement = new HashMap<>();
    /**
     * Time in epoch milliseconds when the current load began, used to work out load duration for
     * analytics.
     */
    private static final HashMap<String, Long> loadTimes = new HashMap<>();
    private static final AdType adType = AdType.SECONDARY;

    public static final HashMap<String, List<BaseInterstitialAdapter>> getAdsByPlacement() {
        return adsByPlacement;
    }

    public static final HashMap<String, AdState> getStatesByPlacement() {
        return statesByPlacement;
    }

    public static final HashMap<String, LoadCallback> getCallbacksByPlacement() {
        return callbacksByPlacement;
    }

    public static final HashMap<String, Long> getLoadTimes() {
        return loadTimes;
    }

    public static final AdType getAdType() {
        return adType;
    }
}

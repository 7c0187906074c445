/*
 * Holds process-wide native-ad state keyed by placement id in static maps: cached ads, load state,
 * the pending load callback and the load start time. The getters return the maps themselves, so
 * AdRequestManager reads and changes these shared maps directly.
 */
package amazing.nativead;

import amazing.adcap.LoadCallback;

import com.gg.ads.AdState;
import com.gg.ads.AdType;

import java.util.HashMap;
import java.util.List;

public final class AdRegistry {
    /**
     * Each list holds the loaded ads for one placement in the order they arrived; index 0 is the
     * one that pollAd returns.
     */
    private static final HashMap<String, List<NativeAdBase>> adsByPlacement = new HashMap<String, List<NativeAdBase>>();

    private static final HashMap<String, AdState> statesByPlacement = new HashMap<String, AdState>();

    private static final HashMap<String, LoadCallback> listenersByPlacement = new HashMap<String, LoadCallback>();

    private static final HashMap<String, Long> loadTimesByPlacement = new HashMap<String, Long>();

    /**
     * A single fixed ad type that is used for every frequency and config lookup in this package.
     */
    private static final AdType adType = AdType.FALLBACK;


    public static HashMap<String, LoadCallback> getListenersByPlacement() {
        return listenersByPlacement;
    }

    public static HashMap<String, Long> getLoadTimesByPlacement() {
        return loadTimesByPlacement;

    }

    public static HashMap<String, AdState> getStatesByPlacement() {
        return statesByPlacement;

    }

    public static AdType getAdType() {
        return adType;

    }

    public static HashMap<String, List<NativeAdBase>> getAdsByPlacement() {
        return adsByPlacement;
    }
}

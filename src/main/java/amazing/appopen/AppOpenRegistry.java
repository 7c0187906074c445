/*
 * Holds the process-wide state that AppOpenManager reads and writes: per-key lists of loaded ads,
 * load states, pending callbacks and load start times, plus the fixed ad type PRIMARY. The maps
 * are plain HashMaps returned directly, so every caller shares and changes the same instances.
 */
package amazing.appopen;

import amazing.adcap.LoadCallback;
import amazing.codec.ByteStrings;

import com.gg.ads.AdType;
import com.gg.ads.AdState;

import java.util.HashMap;
import java.util.List;

public final class AppOpenRegistry {
    private static final HashMap<String, List<BaseAppOpenAd>> loadedAds;
    private static final HashMap<String, AdState> states;
    private static final HashMap<String, LoadCallback> callbacks;
    /**
     * Wall-clock start times from System.currentTimeMillis, read back to compute load durations.
     */
    private static final HashMap<String, Long> startTimes;
    private static final AdType adType;

    public static final HashMap getLoadedAds() {
        return loadedAds;
    }

    public static final HashMap getCallbacks() {
        return callbacks;
    }

    public static final HashMap getStates() {
        return states;
    }

    public static final HashMap getStartTimes() {
        return startTimes;
    }

    public static final AdType getAdType() {
        return adType;
    }

    static {
        ByteStrings.decode(new byte[]{}, new byte[]{});
        loadedAds = new HashMap<>();
        states = new HashMap<>();
        callbacks = new HashMap<>();
        startTimes = new HashMap<>();
        adType = AdType.PRIMARY;
    }
}

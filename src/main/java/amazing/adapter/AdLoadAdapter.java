/*
 * Loads interstitial and rewarded ads for one ad unit on AdExecutor rather than the caller's
 * thread, and records each loader whose load reports success. Each load method builds a loader
 * from the context, the adCache entry stored under the unit's id, the unit, the inherited adConfig
 * and the caller's callback. On success the loader goes into the inherited loadedAds under that
 * unit id.
 */
package amazing.adapter;

import amazing.ads.AdConfig;
import amazing.ads.AdExecutor;
import amazing.ads.AdapterBase;
import amazing.ads.InterstitialCallback;
import amazing.ads.RewardedCallback;
import amazing.adtypes.AdLoadListener;
import amazing.adtypes.AdUnit;
import amazing.loaders.InterstitialLoader;
import amazing.loaders.RewardedLoader;
import amazing.query.QueryInfoStore;
import amazing.query.SignalCollector;

import android.content.Context;

public class AdLoadAdapter extends AdapterBase {
    /**
     * The same store instance is handed to the signal collector in the constructor and read by
     * both load methods through getEntry(unitId).
     */
    private QueryInfoStore adCache = new QueryInfoStore();

    public AdLoadAdapter(AdConfig adConfig) {
        super(adConfig);
        // The collector receives this adapter's own adCache, the store that both load methods
        // later read entries from.
        this.loaderPool = new SignalCollector(this.adCache);
    }

    @Override
    public void loadInterstitial(final Context context, final AdUnit adUnit, final InterstitialCallback callback) {
        // The cache entry is looked up now, on the caller's thread, before the load is queued on
        // AdExecutor.
        final InterstitialLoader loader = new InterstitialLoader(context, adCache.getEntry(adUnit.getUnitId()), adUnit, adConfig, callback);
        AdExecutor.execute(
            new Runnable() {
                @Override
                public void run() {
                    loader.load(new AdLoadListener() {
                        @Override
                        public void onAdLoaded() {
                            // Stored under the unit id only when the loader calls onAdLoaded, so a
                            // failed load leaves loadedAds unchanged.
                            loadedAds.put(adUnit.getUnitId(), loader);
                        }
                    });
                }
            }
        );
    }

    @Override
    public void loadRewarded(final Context context, final AdUnit adUnit, final RewardedCallback callback) {
        final RewardedLoader loader = new RewardedLoader(context, adCache.getEntry(adUnit.getUnitId()), adUnit, adConfig, callback);
        AdExecutor.execute(
            new Runnable() {
                @Override
                public void run() {
                    loader.load(new AdLoadListener() {
                        @Override
                        public void onAdLoaded() {
                            // Same success path as the interstitial case, keyed by unit id.
                            loadedAds.put(adUnit.getUnitId(), loader);
                        }
                    });
                }
            }
        );
    }
}

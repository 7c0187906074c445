package amazing.adapter;

import amazing.adcache.LoaderCache;
import amazing.adcache.LoaderPool;
import amazing.ads.AdConfig;
import amazing.ads.AdExecutor;
import amazing.ads.AdapterBase;
import amazing.ads.InterstitialCallback;
import amazing.ads.RewardedCallback;
import amazing.adtypes.AdLoadListener;
import amazing.adtypes.AdUnit;
import amazing.loaders.InterstitialLoader;
import amazing.loaders.RewardedLoader;

import android.content.Context;

public class AdLoadAdapter extends AdapterBase {
    private LoaderCache adCache = new LoaderCache();

    public AdLoadAdapter(AdConfig adConfig) {
        super(adConfig);
        this.loaderPool = new LoaderPool(this.adCache);
    }

    @Override
    public void loadInterstitial(final Context context, final AdUnit adUnit, final InterstitialCallback callback) {
        final InterstitialLoader loader = new InterstitialLoader(context, adCache.get(adUnit.getUnitId()), adUnit, adConfig, callback);
        AdExecutor.execute(
            new Runnable() {
                @Override
                public void run() {
                    loader.load(new AdLoadListener() {
                        @Override
                        public void onAdLoaded() {
                            loadedAds.put(adUnit.getUnitId(), loader);
                        }
                    });
                }
            }
        );
    }

    @Override
    public void loadRewarded(final Context context, final AdUnit adUnit, final RewardedCallback callback) {
        final RewardedLoader loader = new RewardedLoader(context, adCache.get(adUnit.getUnitId()), adUnit, adConfig, callback);
        AdExecutor.execute(
            new Runnable() {
                @Override
                public void run() {
                    loader.load(new AdLoadListener() {
                        @Override
                        public void onAdLoaded() {
                            loadedAds.put(adUnit.getUnitId(), loader);
                        }
                    });
                }
            }
        );
    }
}

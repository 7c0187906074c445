/*
 * Coordinates native ad requests per placement. requestAd passes through a chain of gates
 * (frequency, app context, cached ads, stored waterfall entries, cooldown); when all of them pass,
 * startLoad records LOADING, the callback and the start time in AdRegistry and runs a
 * WaterfallLoader with this manager as its listener. The loader's result comes back through
 * onLoadedFor or onFailedFor, which cache the ad, change the state, call and remove the pending
 * callback and log how long the load took. pollAd and hasAds prune expired ads before they read
 * the cache.
 */
package amazing.nativead;

import amazing.cache2.PageInfo;
import amazing.adcap.AdDataStore;
import amazing.adcap.AdError;
import amazing.adcap.AdFrequency;
import amazing.adcap.AdResult;
import amazing.adcap.AdsBootstrap;
import amazing.adcap.KeyedResultListener;
import amazing.adcap.LoadCallback;
import amazing.analytics.Analytics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import amazing.codec.ByteStrings;

import android.content.Context;

import com.gg.ads.AdState;

import java.util.Iterator;
import java.util.List;

public final class AdRequestManager implements KeyedResultListener {
    /**
     * Shared singleton; the private constructor allows no other instances.
     */
    public static final AdRequestManager INSTANCE = new AdRequestManager();

    private AdRequestManager() {
    }

    private void startLoad(String placementId,
                           List<PageInfo> list,
                           Context context,
                           LoadCallback loadCallback) {
        // Checked before logging so that the requested event records whether this request joined a
        // load that was already running.
        boolean isLoading = isLoading(placementId);
        Analytics.logJsonEvent(ByteStrings.decode(new byte[]{},
                new byte[]{}), new AdRequestedLog(placementId, isLoading));
        if (!isLoading) {
            AdFrequency.saveTimestampFor(AdRegistry.getAdType(), placementId);
            // State, callback and start time must be stored before the loader starts, because
            // onLoadedFor and onFailedFor act only while the state is LOADING and a loader may
            // answer during start.
            AdRegistry.getStatesByPlacement().put(placementId, AdState.LOADING);
            AdRegistry.getListenersByPlacement().put(placementId, loadCallback);
            AdRegistry.getLoadTimesByPlacement().put(placementId, System.currentTimeMillis());
            new WaterfallLoader(list, placementId, this).start(context);
        } else if (loadCallback != null) {
            LoadCallback earlier = AdRegistry.getListenersByPlacement().get(placementId);
            // The earlier entry is null when the first request passed no callback; combining the
            // two lets both callers hear the single result.
            AdRegistry.getListenersByPlacement().put(placementId, LoadCallback.both(earlier, loadCallback));
        }
    }


    /**
     * Creates the placement's list on the first ad and appends after that, so ads stay in arrival
     * order.
     */
    private synchronized void addAd(String placementId,
                                    NativeAdBase nativeAdBase) {
        List<NativeAdBase> list = AdRegistry.getAdsByPlacement().get(placementId);
        if (list == null) {
            AdRegistry.getAdsByPlacement().put(placementId, CollectionsKt.mutableListOf(new NativeAdBase[]{nativeAdBase}));
        } else {
            list.add(nativeAdBase);
        }

    }

    /**
     * Does nothing when the placement has no list, and removes only the first entry equal to the
     * given ad.
     */
    public synchronized void removeAd(String placementId,
                                      NativeAdBase nativeAdBase) {
        Intrinsics.checkNotNullParameter(placementId, ByteStrings.decode(new byte[]{},
                new byte[]{}));
        Intrinsics.checkNotNullParameter(nativeAdBase, ByteStrings.decode(new byte[]{},
                new byte[]{}));

        List<NativeAdBase> list = AdRegistry.getAdsByPlacement().get(placementId);
        if (list != null) {
            list.remove(nativeAdBase);
        }
    }

    private boolean isLoading(String placementId) {
        // A placement that was never requested has no entry, so it compares as null and counts as
        // not loading.
        return AdRegistry.getStatesByPlacement().get(placementId) == AdState.LOADING;
    }

    /**
     * Each failed gate calls onFailed and returns; cached ads give onLoaded with no new load.
     * Because the cooldown check comes after the cache check, cached ads are still reported while
     * a cooldown is running. The callback may be null.
     */
    public void requestAd(String placementId,
                          LoadCallback loadCallback) {
        Intrinsics.checkNotNullParameter(placementId, ByteStrings.decode(new byte[]{},
                new byte[]{}));
        if (!AdFrequency.isAllowedFor(AdRegistry.getAdType(), placementId)) {
            if (loadCallback != null) {
                loadCallback.onFailed();
            }
            return;
        }
        Context appContext = AdsBootstrap.getAppContext();
        if (appContext == null) {
            if (loadCallback != null) {
                loadCallback.onFailed();
            }
            return;
        }
        if (hasAds(placementId)) {
            if (loadCallback != null) {
                loadCallback.onLoaded();
            }
            return;
        }
        // An empty or absent entry list means there is nothing to load.
        List<PageInfo> loadedAds = AdDataStore.loadAds(AdRegistry.getAdType(), placementId);
        if (loadedAds == null || loadedAds.isEmpty()) {
            if (loadCallback != null) {
                loadCallback.onFailed();
            }
            return;
        }
        if (!AdFrequency.isCooldownOverFor(AdRegistry.getAdType(), placementId)) {
            if (loadCallback != null) {
                loadCallback.onFailed();
            }
            return;
        }
        startLoad(placementId, loadedAds, appContext, loadCallback);
    }

    /**
     * A preload with no one to notify, going through the same gates as requestAd.
     */
    public void load(String placementId) {
        Intrinsics.checkNotNullParameter(placementId, ByteStrings.decode(new byte[]{},
                new byte[]{}));
        requestAd(placementId, null);
    }

    /**
     * Returns the oldest unexpired ad without removing it, or null when none is left; the ad stays
     * cached until removeAd is called.
     */
    public NativeAdBase pollAd(String placementId) {
        Intrinsics.checkNotNullParameter(placementId, ByteStrings.decode(new byte[]{},
                new byte[]{}));
        pruneExpired(placementId);
        List<NativeAdBase> list = AdRegistry.getAdsByPlacement().get(placementId);
        return list == null ? null : CollectionsKt.getOrNull(list, 0);
    }

    public boolean hasAds(String placementId) {
        Intrinsics.checkNotNullParameter(placementId, ByteStrings.decode(new byte[]{},
                new byte[]{}));
        // Expired ads are dropped first so that they cannot make the placement look filled.
        pruneExpired(placementId);
        List<NativeAdBase> list = AdRegistry.getAdsByPlacement().get(placementId);
        return (list == null ? 0 : list.size()) > 0;
    }

    /**
     * Removes expired ads in place through the iterator, which avoids a concurrent modification
     * error during the loop.
     */
    private synchronized void pruneExpired(String placementId) {
        List<NativeAdBase> list = AdRegistry.getAdsByPlacement().get(placementId);
        if (list == null || list.isEmpty()) {
            return;
        }
        Iterator<NativeAdBase> it = list.iterator();
        while (it.hasNext()) {
            if (it.next().isExpired()) {
                it.remove();
            }
        }
    }

    @Override
    public void onLoadedFor(AdResult adResult,
                           String placementId) {
        Intrinsics.checkNotNullParameter(adResult, ByteStrings.decode(new byte[]{},
                new byte[]{}));
        Intrinsics.checkNotNullParameter(placementId, ByteStrings.decode(new byte[]{},
                new byte[]{}));

        // The ad is cached even if the state is no longer LOADING, so a late success can still be
        // used later. The result must be a NativeAdBase for the cast to work.
        addAd(placementId, (NativeAdBase) adResult);
        // Only the change from LOADING to LOADED calls back and logs, so further successes for the
        // same request do not notify twice.
        if (AdRegistry.getStatesByPlacement().get(placementId) == AdState.LOADING) {
            AdRegistry.getStatesByPlacement().put(placementId, AdState.LOADED);
            LoadCallback loadCallback = AdRegistry.getListenersByPlacement().remove(placementId);
            if (loadCallback != null) {
                loadCallback.onLoaded();
            }
            Long l = AdRegistry.getLoadTimesByPlacement().get(placementId);
            long j = (l == null ? 0L : l);
            // Example: a start time of 1000 and a current time of 1750 give 750 ms; a missing
            // start time gives 0 instead of the full clock value.
            long loadDurationMs = j != 0 ? System.currentTimeMillis() - j : 0;
            Analytics.logJsonEvent(ByteStrings.decode(new byte[]{},
                    new byte[]{}), new AdLoadedLog(placementId, loadDurationMs, adResult));
        }
    }

    @Override
    public void onFailedFor(AdError adError,
                            String placementId) {
        Intrinsics.checkNotNullParameter(adError, ByteStrings.decode(new byte[]{},
                new byte[]{}));
        Intrinsics.checkNotNullParameter(placementId, ByteStrings.decode(new byte[]{},
                new byte[]{}));

        // Moving to FAILED makes isLoading false, so the next requestAd that passes the gates
        // starts a fresh load.
        if (AdRegistry.getStatesByPlacement().get(placementId) == AdState.LOADING) {
            AdRegistry.getStatesByPlacement().put(placementId, AdState.FAILED);
            LoadCallback callback = AdRegistry.getListenersByPlacement().remove(placementId);
            if (callback != null) {
                callback.onFailed();
            }
            Long registered = AdRegistry.getLoadTimesByPlacement().get(placementId);
            long requestedAt = (registered == null ? 0L : registered);
            long loadDurationMs = requestedAt != 0 ? System.currentTimeMillis() - requestedAt : 0L;
            Analytics.logJsonEvent(ByteStrings.decode(new byte[]{},
                    new byte[]{}), new AdFailedLog(placementId, loadDurationMs));
        }

    }
}

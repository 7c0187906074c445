/*
 * Coordinates loading and showing interstitials per placement as a singleton. showAdWithCallback
 * checks the activity, frequency rules, cached ads, configured units and cooldown, and only then
 * calls startLoad. startLoad records the LOADING state, the callback and the start time in
 * AdStateRegistry, then runs an AdLoader with this object as its listener. onLoadedFor and
 * onFailedFor, called from the loader, store the ad, move the placement out of LOADING, fire and
 * remove the pending callback and log a timed analytics event. hasAds and getNextAd prune expired
 * adapters before they read the shared list.
 */
package amazing.interstitial;

import amazing.adcap.AdDataStore;
import amazing.adcap.AdError;
import amazing.adcap.AdFrequency;
import amazing.adcap.AdResult;
import amazing.adcap.KeyedResultListener;
import amazing.adcap.LoadCallback;
import amazing.analytics.Analytics;
import amazing.cache2.PageInfo;
import amazing.codec.ByteStrings;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

import com.gg.ads.AdState;

import java.util.Iterator;
import java.util.List;

public final class InterstitialManager implements KeyedResultListener {
    public static final InterstitialManager INSTANCE = new InterstitialManager();

    private InterstitialManager() {
    }

    @Override
    public void onLoadedFor(AdResult ad, String placementId) {
        Intrinsics.checkNotNullParameter(ad, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(placementId, ByteStrings.decode(new byte[]{}, new byte[]{}));
        // The ad is stored even when the placement is no longer LOADING, and the result must be a
        // BaseInterstitialAdapter or the cast throws; only the state change, callback and logging
        // below depend on LOADING.
        addAd(placementId, (BaseInterstitialAdapter) ad);
        if (AdStateRegistry.getStatesByPlacement().get(placementId) == AdState.LOADING) {
            AdStateRegistry.getStatesByPlacement().put(placementId, AdState.LOADED);
            // Removing the callback means it fires at most once for this load; a callback chained
            // in startLoad fires here along with the earlier one.
            LoadCallback adCallback = (LoadCallback) AdStateRegistry.getCallbacksByPlacement().remove(placementId);
            if (adCallback != null) {
                adCallback.onLoaded();
            }
            Object obj = AdStateRegistry.getLoadTimes().get(placementId);
            if (obj == null) {
                obj = 0L;
            }
            long loadStartTime = ((Number) obj).longValue();
            // Example: a start of 1000 and a current time of 1450 give 450 ms; with no stored
            // start time the result is 0, not the whole epoch value.
            long durationMs = loadStartTime != 0 ? System.currentTimeMillis() - loadStartTime : 0L;
            Analytics.logJsonEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), new RevenueLogger(placementId, durationMs, ad));
        }
    }

    @Override
    public void onFailedFor(AdError error, String placementId) {
        Intrinsics.checkNotNullParameter(error, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(placementId, ByteStrings.decode(new byte[]{}, new byte[]{}));
        // A failure for a placement that is not LOADING, for example one already LOADED, changes
        // nothing and logs nothing.
        if (AdStateRegistry.getStatesByPlacement().get(placementId) == AdState.LOADING) {
            AdStateRegistry.getStatesByPlacement().put(placementId, AdState.FAILED);
            LoadCallback adCallback = (LoadCallback) AdStateRegistry.getCallbacksByPlacement().remove(placementId);
            if (adCallback != null) {
                adCallback.onFailed();
            }
            Object obj = AdStateRegistry.getLoadTimes().get(placementId);
            if (obj == null) {
                obj = 0L;
            }
            long startTime = ((Number) obj).longValue();
            long durationMs = startTime != 0 ? System.currentTimeMillis() - startTime : 0L;
            Analytics.logJsonEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), new FailureLogger(placementId, durationMs));
        }
    }

    /**
     * Synchronized on the singleton together with pruneExpired, so adding to and removing from a
     * placement's list don't interleave.
     */
    private final synchronized void addAd(String placementId, BaseInterstitialAdapter ad) {
        List<BaseInterstitialAdapter> list = AdStateRegistry.getAdsByPlacement().get(placementId);
        if (list == null) {
            AdStateRegistry.getAdsByPlacement().put(placementId, CollectionsKt.mutableListOf(new BaseInterstitialAdapter[]{ad}));
        } else {
            list.add(ad);
        }
    }

    private final boolean isLoading(String placementId) {
        return AdStateRegistry.getStatesByPlacement().get(placementId) == AdState.LOADING;
    }

    private final void startLoad(String placementId, List<PageInfo> adUnits, Activity activity, LoadCallback callback) {
        // A placement that is already LOADING doesn't start a second AdLoader; the new callback is
        // chained onto the pending one so both hear the single outcome.
        boolean isReloading = isLoading(placementId);
        Analytics.logJsonEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), new LoadStateLogger(placementId, isReloading));
        if (isReloading) {
            if (callback != null) {
                LoadCallback earlier = AdStateRegistry.getCallbacksByPlacement().get(placementId);
                AdStateRegistry.getCallbacksByPlacement().put(placementId, LoadCallback.both(earlier, callback));
            }
            return;
        }
        // State, callback and start time must be stored before start, because AdLoader can report
        // right away; an empty unit list fails inside start, and onFailedFor acts only when the
        // state is LOADING.
        AdFrequency.saveTimestampFor(AdStateRegistry.getAdType(), placementId);
        AdStateRegistry.getStatesByPlacement().put(placementId, AdState.LOADING);
        // A null callback is stored too and replaces any callback left over.
        AdStateRegistry.getCallbacksByPlacement().put(placementId, callback);
        AdStateRegistry.getLoadTimes().put(placementId, Long.valueOf(System.currentTimeMillis()));
        new AdLoader(adUnits, placementId, this).start(activity);
    }

    public final boolean hasAds(String placementId) {
        Intrinsics.checkNotNullParameter(placementId, ByteStrings.decode(new byte[]{}, new byte[]{}));
        pruneExpired(placementId);
        List list = AdStateRegistry.getAdsByPlacement().get(placementId);
        // Example: a list of 2 adapters that have both expired is empty after pruning, so the
        // result is false.
        int size = list != null ? list.size() : 0;
        return size > 0;
    }

    private final synchronized void pruneExpired(String placementId) {
        Iterator iterator;
        List<BaseInterstitialAdapter> list = AdStateRegistry.getAdsByPlacement().get(placementId);
        // The iterator removes entries in place, so the list kept in the registry gets shorter.
        if (!(list == null || list.isEmpty()) && (iterator = list.iterator()) != null) {
            while (iterator.hasNext()) {
                BaseInterstitialAdapter ad = (BaseInterstitialAdapter) iterator.next();
                if (ad.isExpired()) {
                    iterator.remove();
                }
            }
        }
    }

    public final BaseInterstitialAdapter getNextAd(String placementId) {
        Intrinsics.checkNotNullParameter(placementId, ByteStrings.decode(new byte[]{}, new byte[]{}));
        pruneExpired(placementId);
        List list = AdStateRegistry.getAdsByPlacement().get(placementId);
        if (list != null) {
            // Returns the oldest ready adapter without taking it off the list.
            return (BaseInterstitialAdapter) CollectionsKt.getOrNull(list, 0);
        }
        return null;
    }

    public final void showAd(Activity activity, String placementId) {
        Intrinsics.checkNotNullParameter(activity, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(placementId, ByteStrings.decode(new byte[]{}, new byte[]{}));
        showAdWithCallback(activity, placementId, null);
    }

    public final void showAdWithCallback(Activity activity, String placementId, LoadCallback callback) {
        Intrinsics.checkNotNullParameter(activity, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(placementId, ByteStrings.decode(new byte[]{}, new byte[]{}));
        // Each rejecting check below calls onFailed on a non-null callback and returns; with a
        // null callback the call just returns.
        if (activity.isFinishing() || activity.isDestroyed()) {
            if (callback != null) {
                callback.onFailed();
                return;
            }
            return;
        }
        if (!AdFrequency.isAllowedFor(AdStateRegistry.getAdType(), placementId)) {
            if (callback != null) {
                callback.onFailed();
                return;
            }
            return;
        }
        // A cached ad is reported as loaded at once, and no further load starts.
        if (hasAds(placementId)) {
            if (callback != null) {
                callback.onLoaded();
                return;
            }
            return;
        }
        List<PageInfo> adUnits = AdDataStore.loadAds(AdStateRegistry.getAdType(), placementId);
        if (adUnits == null || adUnits.isEmpty()) {
            if (callback != null) {
                callback.onFailed();
                return;
            }
            return;
        }
        // Cooldown is checked after the cache check, so a cached ad is still reported as loaded
        // during cooldown.
        if (!AdFrequency.isCooldownOverFor(AdStateRegistry.getAdType(), placementId)) {
            if (callback != null) {
                callback.onFailed();
                return;
            }
            return;
        }
        startLoad(placementId, adUnits, activity, callback);
    }
}

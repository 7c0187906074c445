/*
 * Keeps a pool of loaded app-open ads and coordinates loading and showing them through one shared
 * instance, with all mutable state held in AppOpenRegistry. Before loadWithCallback starts a load,
 * it checks in turn that the activity is alive, that frequency allows the load, that no ad is
 * already pooled, that ad configs exist and that the cooldown is over. startLoad then marks the
 * key LOADING, stores the callback and start time, and starts an AppOpenWaterfall with this object
 * as its listener. The waterfall answers through onLoadedFor or onFailedFor, which pool the ad,
 * leave the LOADING state, fire the stored callback once and log the load duration. show hands the
 * first unexpired pooled ad its listener and ids.
 */
package amazing.appopen;

import amazing.adcap.AdDataStore;
import amazing.adcap.AdError;
import amazing.adcap.AdFrequency;
import amazing.adcap.AdListener;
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

public final class AppOpenManager implements KeyedResultListener {
    /**
     * The private constructor means this is the only instance, and it is also what each waterfall
     * reports back to.
     */
    public static final AppOpenManager INSTANCE = new AppOpenManager();

    private AppOpenManager() {
    }

    /**
     * Appends to the list under the decoded key, or creates a one-element list on first use;
     * synchronized on this instance together with removeExpired, so the two never change the list
     * at the same time.
     */
    private final synchronized void addAd(BaseAppOpenAd baseAppOpenAd) {
        List list = (List) AppOpenRegistry.getLoadedAds().get(ByteStrings.decode(new byte[]{}, new byte[]{}));
        if (list == null) {
            AppOpenRegistry.getLoadedAds().put(ByteStrings.decode(new byte[]{}, new byte[]{}), CollectionsKt.arrayListOf(new BaseAppOpenAd[]{baseAppOpenAd}));
        } else {
            list.add(baseAppOpenAd);
        }
    }

    private final boolean isLoading() {
        // A missing state counts as not loading, so the first load for a key always passes this
        // check.
        return AppOpenRegistry.getStates().get(ByteStrings.decode(new byte[]{}, new byte[]{})) == AdState.LOADING;
    }

    /**
     * When a load is already running, no second waterfall starts; a non-null callback is combined
     * with the stored one via LoadCallback.both, and a null one leaves the stored callback as it
     * is.
     */
    private final void startLoad(List<PageInfo> list, Activity activity, LoadCallback loadCallback) {
        boolean isLoading = isLoading();
        // Logs whether a load was already running before choosing between joining it and starting
        // a new one.
        Analytics.logJsonEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), new AvailabilityLogger(isLoading));
        if (isLoading) {
            if (loadCallback != null) {
                LoadCallback earlier = (LoadCallback) AppOpenRegistry.getCallbacks().get(ByteStrings.decode(new byte[]{}, new byte[]{}));
                AppOpenRegistry.getCallbacks().put(ByteStrings.decode(new byte[]{}, new byte[]{}), LoadCallback.both(earlier, loadCallback));
            }
            return;
        }
        // State, callback and start time are written before the waterfall runs because onLoadedFor
        // and onFailedFor act only while the state is LOADING; a waterfall that fails inside
        // load() would otherwise be ignored.
        AdFrequency.saveTimestampFor(AppOpenRegistry.getAdType(), ByteStrings.decode(new byte[]{}, new byte[]{}));
        AppOpenRegistry.getStates().put(ByteStrings.decode(new byte[]{}, new byte[]{}), AdState.LOADING);
        AppOpenRegistry.getCallbacks().put(ByteStrings.decode(new byte[]{}, new byte[]{}), loadCallback);
        AppOpenRegistry.getStartTimes().put(ByteStrings.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        new AppOpenWaterfall(list, ByteStrings.decode(new byte[]{}, new byte[]{}), this).load(activity);
    }

    private final synchronized void removeExpired() {
        // Removes through the iterator so the list can change during the walk; a null or empty
        // list returns at once.
        List list = (List) AppOpenRegistry.getLoadedAds().get(ByteStrings.decode(new byte[]{}, new byte[]{}));
        if (list == null || list.isEmpty()) {
            return;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            if (((BaseAppOpenAd) it.next()).isExpired()) {
                it.remove();
            }
        }
    }

    /**
     * The ad is pooled even when no load is LOADING, but the state change, callback and log happen
     * only for a running load, and the callback is removed so it fires once; a non-BaseAppOpenAd
     * result throws ClassCastException.
     */
    @Override
    public void onLoadedFor(AdResult adResult, String placementId) {
        Intrinsics.checkNotNullParameter(adResult, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(placementId, ByteStrings.decode(new byte[]{}, new byte[]{}));
        addAd((BaseAppOpenAd) adResult);
        if (AppOpenRegistry.getStates().get(placementId) == AdState.LOADING) {
            AppOpenRegistry.getStates().put(placementId, AdState.LOADED);
            LoadCallback loadCallback = (LoadCallback) AppOpenRegistry.getCallbacks().remove(placementId);
            if (loadCallback != null) {
                loadCallback.onLoaded();
            }
            Long l = (Long) AppOpenRegistry.getStartTimes().get(placementId);
            long longValue = l == null ? 0L : l.longValue();
            // A start time of 1000 with the clock at 1450 gives 450 ms; a missing or zero start
            // time gives 0 instead of the whole clock value.
            long loadDurationMs = longValue == 0 ? 0L : System.currentTimeMillis() - longValue;
            Analytics.logJsonEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), new ShowSuccessLogger(placementId, loadDurationMs, adResult));
        }
    }

    /**
     * Same LOADING gate as onLoadedFor, so a failure after success or after an earlier failure
     * changes nothing and fires no callback.
     */
    @Override
    public void onFailedFor(AdError adError, String placementId) {
        Intrinsics.checkNotNullParameter(adError, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(placementId, ByteStrings.decode(new byte[]{}, new byte[]{}));
        if (AppOpenRegistry.getStates().get(placementId) == AdState.LOADING) {
            AppOpenRegistry.getStates().put(placementId, AdState.FAILED);
            LoadCallback loadCallback = (LoadCallback) AppOpenRegistry.getCallbacks().remove(placementId);
            if (loadCallback != null) {
                loadCallback.onFailed();
            }
            Long l = (Long) AppOpenRegistry.getStartTimes().get(placementId);
            long longValue = l == null ? 0L : l.longValue();
            long loadDurationMs = longValue == 0 ? 0L : System.currentTimeMillis() - longValue;
            Analytics.logJsonEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), new ShowFailureLogger(placementId, loadDurationMs));
        }
    }

    /**
     * Prunes expired ads first, so only unexpired ads count; a missing list counts as zero.
     */
    public final boolean hasAd() {
        removeExpired();
        List list = (List) AppOpenRegistry.getLoadedAds().get(ByteStrings.decode(new byte[]{}, new byte[]{}));
        return (list == null ? 0 : list.size()) > 0;
    }

    /**
     * Same path as loadWithCallback, but every outcome is silent.
     */
    public final void load(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, ByteStrings.decode(new byte[]{}, new byte[]{}));
        loadWithCallback(activity, null);
    }

    /**
     * Each gate that stops the load calls onFailed, except an already pooled ad, which calls
     * onLoaded at once; with a null callback every early exit is silent.
     */
    public final void loadWithCallback(Activity activity, LoadCallback loadCallback) {
        Intrinsics.checkNotNullParameter(activity, ByteStrings.decode(new byte[]{}, new byte[]{}));
        if (activity.isFinishing() || activity.isDestroyed()) {
            if (loadCallback == null) {
                return;
            }
            loadCallback.onFailed();
            return;
        }
        if (!AdFrequency.isAllowedFor(AppOpenRegistry.getAdType(), ByteStrings.decode(new byte[]{}, new byte[]{}))) {
            if (loadCallback == null) {
                return;
            }
            loadCallback.onFailed();
            return;
        }
        if (hasAd()) {
            if (loadCallback == null) {
                return;
            }
            loadCallback.onLoaded();
            return;
        }
        List<PageInfo> list = AdDataStore.loadAds(AppOpenRegistry.getAdType(), ByteStrings.decode(new byte[]{}, new byte[]{}));
        // A null or empty config list fails without starting a waterfall.
        if ((list == null || list.isEmpty() ? 1 : 0) != 0) {
            if (loadCallback == null) {
                return;
            }
            loadCallback.onFailed();
        } else {
            // The cooldown check runs only after configs were found, and startLoad records a new
            // timestamp when the load begins.
            if (!AdFrequency.isCooldownOverFor(AppOpenRegistry.getAdType(), ByteStrings.decode(new byte[]{}, new byte[]{}))) {
                if (loadCallback == null) {
                    return;
                }
                loadCallback.onFailed();
                return;
            }
            startLoad(list, activity, loadCallback);
        }
    }

    /**
     * Returns false when no unexpired ad is pooled; otherwise shows the first ad in the list and
     * returns its showWithIds result, without taking it out of the list here. A null adListener
     * keeps the ad's existing listener.
     */
    public final boolean show(Activity activity, String source, String label, AdListener adListener) {
        BaseAppOpenAd baseAppOpenAd;
        Intrinsics.checkNotNullParameter(activity, ByteStrings.decode(new byte[]{}, new byte[]{}));
        removeExpired();
        List list = (List) AppOpenRegistry.getLoadedAds().get(ByteStrings.decode(new byte[]{}, new byte[]{}));
        if (list == null) {
            baseAppOpenAd = null;
        } else {
            baseAppOpenAd = (BaseAppOpenAd) CollectionsKt.getOrNull(list, 0);
        }
        if (baseAppOpenAd == null) {
            return false;
        }
        if (adListener != null) {
            baseAppOpenAd.setListener(adListener);
        }
        return baseAppOpenAd.showWithIds(activity, source, label);
    }
}

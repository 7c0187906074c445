/*
 * Tries a list of ad configs one after another until one loads or the list runs out, reporting the
 * outcome to a KeyedResultListener under its ad unit id. load keeps the activity weakly, reads the
 * load timeout and tries the first entry. tryShow either starts a SplashRequest, whose result
 * returns through onLoaded, onFailed or onTimeout, or moves straight to loadNext. Failures and
 * timeouts advance only while the state is LOADING, so a late callback after success or final
 * failure does not move the index.
 */
package amazing.appopen;

import amazing.adcap.AdDataStore;
import amazing.adcap.AdError;
import amazing.adcap.AdFrequency;
import amazing.adcap.AdInfo;
import amazing.adcap.AdResult;
import amazing.adcap.KeyedResultListener;
import amazing.adcap.TimeoutResultListener;
import amazing.cache2.PageInfo;
import amazing.codec.ByteStrings;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

import com.gg.ads.AdType;
import com.gg.ads.AdState;

import java.lang.ref.WeakReference;
import java.util.List;

public final class AppOpenWaterfall implements TimeoutResultListener {
    private final List<PageInfo> ads;
    private final String adUnitId;
    private final KeyedResultListener listener;
    private AdState state;
    /**
     * Held weakly so the waterfall does not keep a finished activity alive; loadNext treats a
     * cleared reference as failure.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Index of the entry being tried; load resets it to 0, and loadNext increments it before
     * reading.
     */
    private int attemptIndex;
    private long loadTimeoutMillis;

    public AppOpenWaterfall(List<PageInfo> list, String str, KeyedResultListener keyedResultListener) {
        Intrinsics.checkNotNullParameter(list, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(str, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(keyedResultListener, ByteStrings.decode(new byte[]{}, new byte[]{}));
        this.ads = list;
        this.adUnitId = str;
        this.listener = keyedResultListener;
        this.state = AdState.IDLE;
    }

    /**
     * Skips an entry that AdFrequency.canShow rejects or whose token does not match the decoded
     * string; only a match saves a timestamp for that entry's name and starts a request.
     */
    private final void tryShow(Activity activity, PageInfo pageInfo) {
        if (!AdFrequency.canShow(this.adUnitId, pageInfo)) {
            loadNext();
            return;
        }
        if (Intrinsics.areEqual(pageInfo.getToken(), ByteStrings.decode(new byte[]{}, new byte[]{}))) {
            SplashRequest request = new SplashRequest(this, this.loadTimeoutMillis);
            AdFrequency.saveTimestamp(pageInfo.getName(), this.adUnitId);
            // The remaining AdInfo fields are passed as null or zero.
            request.requestAd(activity, pageInfo.getName(), new AdInfo(this.adUnitId, pageInfo.getGroup(), pageInfo.getToken(), pageInfo.getName(), null, 0.0f, null, 0.0d, null, 496, null));
            return;
        }
        loadNext();
    }

    // Moves on to the next ad of the list; reports a failure when none is left or the activity is gone.
    private final void loadNext() {
        // With three entries and attemptIndex 2, the index becomes 3, getOrNull returns null, and
        // the listener gets an AdError with code -1.
        int i = this.attemptIndex + 1;
        this.attemptIndex = i;
        PageInfo pageInfo = CollectionsKt.getOrNull(this.ads, i);
        if (pageInfo == null) {
            if (this.state != AdState.FAILED) {
                this.state = AdState.FAILED;
            }
            this.listener.onFailedFor(new AdError(-1, ""), this.adUnitId);
            return;
        }
        WeakReference<Activity> weakReference = this.activityRef;
        Activity activity = weakReference == null ? null : weakReference.get();
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            tryShow(activity, pageInfo);
            return;
        }
        if (this.state != AdState.FAILED) {
            this.state = AdState.FAILED;
        }
        this.listener.onFailedFor(new AdError(-1, ""), this.adUnitId);
    }

    /**
     * Unlike failure and timeout, this is not gated on LOADING; setting LOADED stops later
     * onFailed or onTimeout calls from advancing.
     */
    @Override
    public void onLoaded(AdResult adResult) {
        Intrinsics.checkNotNullParameter(adResult, ByteStrings.decode(new byte[]{}, new byte[]{}));
        if (this.state != AdState.LOADED) {
            this.state = AdState.LOADED;
        }
        this.listener.onLoadedFor(adResult, this.adUnitId);
    }

    @Override
    public void onFailed(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, ByteStrings.decode(new byte[]{}, new byte[]{}));
        if (this.state == AdState.LOADING) {
            loadNext();
        }
    }

    public final void load(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, ByteStrings.decode(new byte[]{}, new byte[]{}));
        this.activityRef = new WeakReference<>(activity);
        this.attemptIndex = 0;
        PageInfo pageInfo = CollectionsKt.getOrNull(this.ads, 0);
        this.state = AdState.LOADING;
        // Read once per load and passed to each SplashRequest that this waterfall starts.
        this.loadTimeoutMillis = AdDataStore.getLoadTimeoutMillis(AdType.PRIMARY, this.adUnitId);
        // An empty list fails at once, inside load itself.
        if (pageInfo == null) {
            this.state = AdState.FAILED;
            this.listener.onFailedFor(new AdError(-1, ""), this.adUnitId);
            return;
        }
        tryShow(activity, pageInfo);
    }

    @Override
    public void onTimeout() {
        // A timeout moves on exactly as a failure does.
        if (this.state == AdState.LOADING) {
            loadNext();
        }
    }
}

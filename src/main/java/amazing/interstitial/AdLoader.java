/*
 * Loads one interstitial for a placement by trying an ordered list of ad units one after another.
 * start resets to the first unit, and attemptLoad skips units blocked by frequency capping or
 * whose token doesn't match. Each failure or timeout that comes back through TimeoutResultListener
 * moves on to the next unit. A success, or running out of units, is passed to the
 * KeyedResultListener together with the placement id. The activity is held only weakly, and
 * adState decides whether a late failure still advances the list.
 */
package amazing.interstitial;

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

import com.gg.ads.AdState;
import com.gg.ads.AdType;

import java.lang.ref.WeakReference;
import java.util.List;

public final class AdLoader implements TimeoutResultListener {
    /**
     * Index into adUnits of the unit being tried now; start sets it to 0 and only loadNext raises
     * it.
     */
    private int attemptIndex;
    private final List<PageInfo> adUnits;
    private AdState adState;
    private WeakReference<Activity> activityRef;
    private final String placementId;
    /**
     * Timeout given to each InterstitialUnitLoader; it is read once per start call.
     */
    private long loadTimeoutMillis;
    private final KeyedResultListener listener;

    public AdLoader(List<PageInfo> adUnits, String placementId, KeyedResultListener listener) {
        Intrinsics.checkNotNullParameter(adUnits, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(placementId, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(listener, ByteStrings.decode(new byte[]{}, new byte[]{}));
        this.adUnits = adUnits;
        this.placementId = placementId;
        this.listener = listener;
        this.adState = AdState.IDLE;
    }

    public final void start(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, ByteStrings.decode(new byte[]{}, new byte[]{}));
        this.activityRef = new WeakReference<>(activity);
        this.attemptIndex = 0;
        PageInfo firstUnit = CollectionsKt.getOrNull(this.adUnits, 0);
        this.adState = AdState.LOADING;
        this.loadTimeoutMillis = AdDataStore.getLoadTimeoutMillis(AdType.SECONDARY, this.placementId);
        // An empty adUnits list fails at once with code -1, after the state has already been set
        // to LOADING.
        if (firstUnit == null) {
            this.adState = AdState.FAILED;
            this.listener.onFailedFor(new AdError(-1, ""), this.placementId);
            return;
        }
        attemptLoad(activity, firstUnit);
    }

    private final void loadNext() {
        // The index is raised before it is read, so after start has tried index 0 this tries 1;
        // past the end getOrNull returns null and the placement fails.
        this.attemptIndex++;
        int index = this.attemptIndex;
        PageInfo pageInfo = CollectionsKt.getOrNull(this.adUnits, index);
        if (pageInfo == null) {
            AdState currentState = this.adState;
            AdState failedState = AdState.FAILED;
            if (currentState != failedState) {
                this.adState = failedState;
            }
            this.listener.onFailedFor(new AdError(-1, ""), this.placementId);
            return;
        }
        WeakReference<Activity> weakReference = this.activityRef;
        Activity activity = weakReference != null ? weakReference.get() : null;
        // The activity may have been collected or closed while the previous unit was loading, so
        // loading stops instead of using it.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            AdState currentState = this.adState;
            AdState failedState = AdState.FAILED;
            if (currentState != failedState) {
                this.adState = failedState;
            }
            this.listener.onFailedFor(new AdError(-1, ""), this.placementId);
            return;
        }
        attemptLoad(activity, pageInfo);
    }

    private final void attemptLoad(Activity activity, PageInfo page) {
        // A capped unit is skipped by calling loadNext directly, which nests one call deeper for
        // each skipped unit in a row.
        if (!AdFrequency.canShow(this.placementId, page)) {
            loadNext();
            return;
        }
        // Only a unit whose token equals the decoded constant is loaded here; any other token is
        // skipped just like a capped unit.
        if (Intrinsics.areEqual(page.getToken(), ByteStrings.decode(new byte[]{}, new byte[]{}))) {
            InterstitialUnitLoader loader = new InterstitialUnitLoader(this, this.loadTimeoutMillis);
            // The unit's timestamp is saved before the load is issued, whatever the load's
            // outcome.
            AdFrequency.saveTimestamp(page.getName(), this.placementId);
            // The new loader reports back to this object, so its onLoaded, onFailed and onTimeout
            // continue the list.
            loader.load(activity, page.getName(), new AdInfo(this.placementId, page.getGroup(), page.getToken(), page.getName(), null, 0.0f, null, 0.0d, null, 496, null));
            return;
        }
        loadNext();
    }

    @Override
    public void onLoaded(AdResult result) {
        Intrinsics.checkNotNullParameter(result, ByteStrings.decode(new byte[]{}, new byte[]{}));
        AdState currentState = this.adState;
        AdState loadedState = AdState.LOADED;
        if (currentState != loadedState) {
            this.adState = loadedState;
        }
        // The result is forwarded whatever the state was before.
        this.listener.onLoadedFor(result, this.placementId);
    }

    @Override
    public void onFailed(AdError error) {
        Intrinsics.checkNotNullParameter(error, ByteStrings.decode(new byte[]{}, new byte[]{}));
        // Only a loader still in LOADING advances; once it is FAILED or LOADED, a late failure
        // from an earlier unit is dropped.
        if (this.adState == AdState.LOADING) {
            loadNext();
        }
    }

    @Override
    public void onTimeout() {
        // A timeout is handled like a failure and moves on to the next unit.
        if (this.adState == AdState.LOADING) {
            loadNext();
        }
    }
}

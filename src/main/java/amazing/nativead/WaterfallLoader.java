/*
 * Tries a placement's configured entries one at a time, in list order, until one loads. An entry
 * is skipped when frequency rules reject it or its token does not match a fixed value; otherwise
 * an AdLoader with the placement's timeout is started for it. A failure or timeout moves on to the
 * next entry only while the state is LOADING. The first success, or running out of entries, is
 * reported to the KeyedResultListener together with the placement id.
 */
package amazing.nativead;

import amazing.cache2.PageInfo;
import amazing.adcap.AdDataStore;
import amazing.adcap.AdError;
import amazing.adcap.AdFrequency;
import amazing.adcap.AdInfo;
import amazing.adcap.AdResult;
import amazing.adcap.KeyedResultListener;
import amazing.adcap.TimeoutResultListener;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import amazing.codec.ByteStrings;

import android.content.Context;

import com.gg.ads.AdState;
import com.gg.ads.AdType;

import java.util.List;

public final class WaterfallLoader implements TimeoutResultListener {
    private final List<PageInfo> ads;
    /**
     * Position of the entry currently being tried; start resets it and loadNext increments it.
     */
    private int index;
    /**
     * Saved by start so that later entries can be loaded from callbacks.
     */
    private Context context;
    private long loadTimeoutMillis;
    /**
     * IDLE until start, LOADING while trying entries, then LOADED on success or FAILED when the
     * entries run out.
     */
    private AdState state;
    private final String placementId;
    private final KeyedResultListener listener;

    public WaterfallLoader(List<PageInfo> list,
                           String str,
                           KeyedResultListener adResultListener) {
        Intrinsics.checkNotNullParameter(list, ByteStrings.decode(new byte[]{},
                new byte[]{}));
        Intrinsics.checkNotNullParameter(str, ByteStrings.decode(new byte[]{},
                new byte[]{}));
        Intrinsics.checkNotNullParameter(adResultListener, ByteStrings.decode(new byte[]{},
                new byte[]{}));
        this.ads = list;
        this.placementId = str;
        this.listener = adResultListener;
        this.state = AdState.IDLE;
    }

    /**
     * Either starts a real load for the entry or skips straight to the next one; a run of skipped
     * entries recurses through loadNext once per entry.
     */
    private void tryLoad(Context context, PageInfo pageInfo) {
        if (!AdFrequency.canShow(this.placementId, pageInfo)) {
            loadNext();
        } else if (Intrinsics.areEqual(pageInfo.getToken(), ByteStrings.decode(new byte[]{}, new byte[]{}))) {
            AdLoader adLoader = new AdLoader(this, this.loadTimeoutMillis);
            // The timestamp is saved per entry name before loading, so an attempt counts even if
            // it fails.
            AdFrequency.saveTimestamp(pageInfo.getName(), this.placementId);
            adLoader.load(context, pageInfo.getName(), new AdInfo(this.placementId, pageInfo.getGroup(), pageInfo.getToken(), pageInfo.getName(), null, 0.0f, null, 0.0, null, 496, null));
        } else {
            loadNext();
        }
    }

    /**
     * Starting over always begins at the first entry. With an empty list the state becomes FAILED
     * and the listener hears of the failure synchronously, during this call.
     */
    public final void start(Context context) {
        Intrinsics.checkNotNullParameter(context, ByteStrings.decode(new byte[]{},
                new byte[]{}));
        this.index = 0;
        PageInfo pageInfo = CollectionsKt.getOrNull(this.ads, this.index);
        this.context = context;
        this.state = AdState.LOADING;
        // The timeout is read once per start and shared by every entry's AdLoader.
        this.loadTimeoutMillis = AdDataStore.getLoadTimeoutMillis(AdType.FALLBACK, this.placementId);
        if (pageInfo == null) {
            this.state = AdState.FAILED;
            this.listener.onFailedFor(new AdError(-1, ""), this.placementId);
            return;
        }
        tryLoad(context, pageInfo);
    }

    private void loadNext() {
        // Pre-increment: with three entries and index 2, index becomes 3, getOrNull returns null
        // and the failure is reported.
        PageInfo pageInfo = CollectionsKt.getOrNull(this.ads, ++this.index);
        if (pageInfo == null) {
            if (this.state != AdState.FAILED) {
                this.state = AdState.FAILED;
            }
            this.listener.onFailedFor(new AdError(-1, ""), this.placementId);
            return;
        }
        Context context = this.context;
        // The context is null only if start never ran.
        if (context == null) {
            if (this.state != AdState.FAILED) {
                this.state = AdState.FAILED;
            }
            this.listener.onFailedFor(new AdError(-1, ""), this.placementId);
            return;
        }
        Intrinsics.checkNotNull(context);
        tryLoad(context, pageInfo);
    }

    @Override
    public void onLoaded(AdResult adResult) {
        Intrinsics.checkNotNullParameter(adResult, ByteStrings.decode(new byte[]{},
                new byte[]{}));
        // Every success is forwarded, even when already LOADED; AdRequestManager ignores repeats
        // through its own state.
        if (this.state != AdState.LOADED) {
            this.state = AdState.LOADED;
        }
        this.listener.onLoadedFor(adResult, this.placementId);
    }

    @Override
    public void onFailed(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, ByteStrings.decode(new byte[]{},
                new byte[]{}));
        // Failures that arrive after success or after exhaustion are ignored and do not advance
        // the index.
        if (this.state == AdState.LOADING) {
            loadNext();
        }
    }

    @Override
    public void onTimeout() {
        // A timeout moves on to the next entry while a load is running; outside LOADING it does
        // nothing.
        if (this.state == AdState.LOADING) {
            loadNext();
        }
    }
}

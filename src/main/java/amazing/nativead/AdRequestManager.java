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
    public static final AdRequestManager INSTANCE = new AdRequestManager();

    private AdRequestManager() {
    }

    private void startLoad(String str,
                           List<PageInfo> list,
                           Context context,
                           LoadCallback loadCallback) {
        boolean isLoading = isLoading(str);
        Analytics.log(ByteStrings.decode(new byte[]{},
                new byte[]{}), new AdRequestedLog(str, isLoading));
        if (!isLoading) {
            AdFrequency.saveTimestampFor(AdRegistry.getAdType(), str);
            AdRegistry.getStatesByPlacement().put(str, AdState.LOADING);
            AdRegistry.getListenersByPlacement().put(str, loadCallback);
            AdRegistry.getLoadTimesByPlacement().put(str, System.currentTimeMillis());
            new WaterfallLoader(list, str, this).start(context);
        } else if (loadCallback != null) {
            LoadCallback earlier = AdRegistry.getListenersByPlacement().get(str);
            AdRegistry.getListenersByPlacement().put(str, LoadCallback.both(earlier, loadCallback));
        }
    }


    private synchronized void addAd(String str,
                                    NativeAdBase nativeAdBase) {
        List<NativeAdBase> list = AdRegistry.getAdsByPlacement().get(str);
        if (list == null) {
            AdRegistry.getAdsByPlacement().put(str, CollectionsKt.mutableListOf(new NativeAdBase[]{nativeAdBase}));
        } else {
            list.add(nativeAdBase);
        }

    }

    public synchronized void removeAd(String str,
                                      NativeAdBase nativeAdBase) {
        Intrinsics.checkNotNullParameter(str, ByteStrings.decode(new byte[]{},
                new byte[]{}));
        Intrinsics.checkNotNullParameter(nativeAdBase, ByteStrings.decode(new byte[]{},
                new byte[]{}));

        List<NativeAdBase> list = AdRegistry.getAdsByPlacement().get(str);
        if (list != null) {
            list.remove(nativeAdBase);
        }
    }

    private boolean isLoading(String str) {
        return AdRegistry.getStatesByPlacement().get(str) == AdState.LOADING;
    }

    public void requestAd(String str,
                          LoadCallback loadCallback) {
        Intrinsics.checkNotNullParameter(str, ByteStrings.decode(new byte[]{},
                new byte[]{}));
        if (!AdFrequency.isAllowedFor(AdRegistry.getAdType(), str)) {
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
        if (hasAds(str)) {
            if (loadCallback != null) {
                loadCallback.onLoaded();
            }
            return;
        }
        List<PageInfo> loadedAds = AdDataStore.loadAds(AdRegistry.getAdType(), str);
        if (loadedAds == null || loadedAds.isEmpty()) {
            if (loadCallback != null) {
                loadCallback.onFailed();
            }
            return;
        }
        if (!AdFrequency.isCooldownOverFor(AdRegistry.getAdType(), str)) {
            if (loadCallback != null) {
                loadCallback.onFailed();
            }
            return;
        }
        startLoad(str, loadedAds, appContext, loadCallback);
    }

    public void load(String str) {
        Intrinsics.checkNotNullParameter(str, ByteStrings.decode(new byte[]{},
                new byte[]{}));
        requestAd(str, null);
    }

    public NativeAdBase pollAd(String str) {
        Intrinsics.checkNotNullParameter(str, ByteStrings.decode(new byte[]{},
                new byte[]{}));
        pruneExpired(str);
        List<NativeAdBase> list = AdRegistry.getAdsByPlacement().get(str);
        return list == null ? null : CollectionsKt.getOrNull(list, 0);
    }

    public boolean hasAds(String str) {
        Intrinsics.checkNotNullParameter(str, ByteStrings.decode(new byte[]{},
                new byte[]{}));
        pruneExpired(str);
        List<NativeAdBase> list = AdRegistry.getAdsByPlacement().get(str);
        return (list == null ? 0 : list.size()) > 0;
    }

    private synchronized void pruneExpired(String str) {
        List<NativeAdBase> list = AdRegistry.getAdsByPlacement().get(str);
        if (list == null || list.isEmpty()) {
            return;
        }
        Iterator<NativeAdBase> it = list.iterator();
        while (it.hasNext()) {
            if (((NativeAdBase) it.next()).isExpired()) {
                it.remove();
            }
        }
    }

    @Override
    public void onLoadedFor(AdResult adResult,
                           String str) {
        Intrinsics.checkNotNullParameter(adResult, ByteStrings.decode(new byte[]{},
                new byte[]{}));
        Intrinsics.checkNotNullParameter(str, ByteStrings.decode(new byte[]{},
                new byte[]{}));

        addAd(str, (NativeAdBase) adResult);
        if (AdRegistry.getStatesByPlacement().get(str) == AdState.LOADING) {
            AdRegistry.getStatesByPlacement().put(str, AdState.LOADED);
            LoadCallback loadCallback = AdRegistry.getListenersByPlacement().remove(str);
            if (loadCallback != null) {
                loadCallback.onLoaded();
            }
            Long l = AdRegistry.getLoadTimesByPlacement().get(str);
            long j = (l == null ? 0L : l);
            long loadDurationMs = j != 0 ? System.currentTimeMillis() - j : 0;
            Analytics.log(ByteStrings.decode(new byte[]{},
                    new byte[]{}), new AdLoadedLog(str, loadDurationMs, adResult));
        }
    }

    @Override
    public void onFailedFor(AdError adError,
                            String str) {
        Intrinsics.checkNotNullParameter(adError, ByteStrings.decode(new byte[]{},
                new byte[]{}));
        Intrinsics.checkNotNullParameter(str, ByteStrings.decode(new byte[]{},
                new byte[]{}));

        if (AdRegistry.getStatesByPlacement().get(str) == AdState.LOADING) {
            AdRegistry.getStatesByPlacement().put(str, AdState.FAILED);
            LoadCallback callback = AdRegistry.getListenersByPlacement().remove(str);
            if (callback != null) {
                callback.onFailed();
            }
            Long registered = AdRegistry.getLoadTimesByPlacement().get(str);
            long requestedAt = (registered == null ? 0L : (long) registered);
            long loadDurationMs = requestedAt != 0 ? System.currentTimeMillis() - requestedAt : 0L;
            Analytics.log(ByteStrings.decode(new byte[]{},
                    new byte[]{}), new AdFailedLog(str, loadDurationMs));
        }

    }
}

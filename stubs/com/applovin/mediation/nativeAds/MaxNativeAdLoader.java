// Stand-in for AppLovin MAX's MaxNativeAdLoader (plain: no fill unless a test calls setTestFill).
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.ads.MaxFullscreenAdBase;

public class MaxNativeAdLoader {
    private static volatile MaxAd testFill;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;
    private MaxAdRevenueListener revenueListener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    /** Test hook: later loads fill with this ad (null: no fill again). */
    public static void setTestFill(MaxAd ad) {
        testFill = ad;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public void loadAd() {
        // No request is made; a load succeeds only with the ad given to setTestFill, and otherwise
        // reports the no-fill error.
        MaxAd fill = testFill;
        mainHandler.post(() -> {
            if (fill == null) {
                if (listener != null) {
                    listener.onNativeAdLoadFailed(adUnitId, MaxFullscreenAdBase.NoFill.INSTANCE);
                }
                return;
            }
            if (listener != null) {
                listener.onNativeAdLoaded(new MaxNativeAdView(context), fill);
            }
            if (revenueListener != null) {
                revenueListener.onAdRevenuePaid(fill);
            }
        });
    }
}

// Stand-in helper shared by the AppLovin MAX fullscreen ad stand-ins (plain: no fill unless a test fills it).
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;

/** Loads report no fill unless the subclass's test hook gave an ad; a show calls the listener as the SDK does. */
public abstract class MaxFullscreenAdBase {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private MaxAd loadedAd;

    MaxFullscreenAdBase(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** The ad that a test made the next loads fill with, or null for no fill. */
    abstract MaxAd testFill();

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public void loadAd() {
        MaxAd fill = testFill();
        mainHandler.post(() -> {
            if (fill == null) {
                if (listener != null) {
                    // No network is asked here; without a test fill every load fails with this
                    // no-fill error, code 204.
                    listener.onAdLoadFailed(adUnitId, NoFill.INSTANCE);
                }
                return;
            }
            loadedAd = fill;
            if (listener != null) {
                listener.onAdLoaded(fill);
            }
        });
    }

    public void showAd() {
        MaxAd ad = loadedAd;
        loadedAd = null;
        mainHandler.post(() -> {
            if (listener == null) {
                return;
            }
            if (ad == null) {
                listener.onAdDisplayFailed(null, NoFill.INSTANCE);
                return;
            }
            // Displayed, revenue paid and hidden all fire in one post and no ad screen is shown,
            // while in MAX onAdHidden waits until the user closes the ad.
            listener.onAdDisplayed(ad);
            if (revenueListener != null) {
                revenueListener.onAdRevenuePaid(ad);
            }
            listener.onAdHidden(ad);
        });
    }

    /** The error of a load that no network filled. */
    public static final class NoFill implements MaxError {
        public static final NoFill INSTANCE = new NoFill();

        private NoFill() {
        }

        @Override
        public int getCode() {
            return 204;
        }

        @Override
        public String getMessage() {
            return "No Fill";
        }
    }
}

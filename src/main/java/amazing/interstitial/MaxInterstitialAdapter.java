/*
 * Wraps an AppLovin MAX interstitial as a BaseInterstitialAdapter. show first passes the base
 * check, then attaches a revenue listener and displays the ad. When MAX reports revenue, the
 * adapter's AdInfo is updated from the MaxAd and the revenue is reported through the parent.
 * getAdInfo exposes that same AdInfo, and RevenueLogger reads its eCPM from it.
 */
package amazing.interstitial;

import amazing.adcap.AdInfo;
import amazing.codec.ByteStrings;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxInterstitialAd;

public final class MaxInterstitialAdapter extends BaseInterstitialAdapter {
    /**
     * The same AdInfo passed to the parent constructor, kept here so it can be updated from MaxAd
     * data.
     */
    private final AdInfo adInfo;
    private final MaxInterstitialAd interstitialAd;

    public MaxInterstitialAdapter(MaxInterstitialAd interstitialAd, AdInfo adInfo) {
        super(adInfo);
        Intrinsics.checkNotNullParameter(interstitialAd, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(adInfo, ByteStrings.decode(new byte[]{}, new byte[]{}));
        this.interstitialAd = interstitialAd;
        this.adInfo = adInfo;
    }

    @Override // amazing.interstitial.BaseInterstitialAdapter
    public boolean show(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, ByteStrings.decode(new byte[]{}, new byte[]{}));
        if (!super.show(activity)) {
            return false;
        }
        MaxInterstitialAdapter self = this;
        // The listener is set on every show, just before showAd, and replaces any earlier listener
        // on this MaxInterstitialAd.
        this.interstitialAd.setRevenueListener(ad -> {
            notifyRevenue(self, ad);
        });
        this.interstitialAd.showAd();
        return true;
    }

    private static final void notifyRevenue(MaxInterstitialAdapter adapter, MaxAd ad) {
        Intrinsics.checkNotNullParameter(adapter, ByteStrings.decode(new byte[]{}, new byte[]{}));
        AdInfo adInfo = adapter.adInfo;
        Intrinsics.checkNotNullExpressionValue(ad, ByteStrings.decode(new byte[]{}, new byte[]{}));
        adInfo.updateFrom(ad);
        // Revenue is narrowed from double to float for reporting.
        adapter.reportRevenue((float) ad.getRevenue());
    }

    public final AdInfo getAdInfo() {
        return this.adInfo;
    }
}

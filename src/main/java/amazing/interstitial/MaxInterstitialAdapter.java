package amazing.interstitial;

import amazing.adcap.AdInfo;
import amazing.codec.ByteStrings;
import amazing.pe.j;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxInterstitialAd;

public final class MaxInterstitialAdapter extends BaseInterstitialAdapter {
    private final AdInfo adInfo;
    private final MaxInterstitialAd interstitialAd;

    public MaxInterstitialAdapter(MaxInterstitialAd interstitialAd, AdInfo adInfo) {
        super(adInfo);
        j.e(interstitialAd, ByteStrings.decode(new byte[]{}, new byte[]{}));
        j.e(adInfo, ByteStrings.decode(new byte[]{}, new byte[]{}));
        this.interstitialAd = interstitialAd;
        this.adInfo = adInfo;
    }

    @Override // amazing.interstitial.BaseInterstitialAdapter
    public boolean show(Activity activity) {
        j.e(activity, ByteStrings.decode(new byte[]{}, new byte[]{}));
        if (!super.show(activity)) {
            return false;
        }
        MaxInterstitialAdapter self = this;
        this.interstitialAd.setRevenueListener(ad -> {
            notifyRevenue(self, ad);
        });
        this.interstitialAd.showAd();
        return true;
    }

    private static final void notifyRevenue(MaxInterstitialAdapter adapter, MaxAd ad) {
        j.e(adapter, ByteStrings.decode(new byte[]{}, new byte[]{}));
        AdInfo adInfo = adapter.adInfo;
        j.d(ad, ByteStrings.decode(new byte[]{}, new byte[]{}));
        adInfo.updateFrom(ad);
        adapter.finish((float) ad.getRevenue());
    }

    public final AdInfo getAdInfo() {
        return this.adInfo;
    }
}

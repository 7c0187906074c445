/*
 * Wraps an AppLovin MAX app-open ad as a pooled BaseAppOpenAd. show asks the base class first and,
 * only if that allows it, attaches a revenue listener and shows the MAX ad; each revenue callback
 * updates the kept AdInfo and reports the amount.
 */
package amazing.appopen;

import amazing.adcap.AdInfo;
import amazing.codec.ByteStrings;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAppOpenAd;

public final class MaxAppOpenAdapter extends BaseAppOpenAd {
    private final MaxAppOpenAd appOpenAd;
    private final AdInfo adInfo;

    public MaxAppOpenAdapter(MaxAppOpenAd appOpenAd, AdInfo adInfo) {
        super(adInfo);
        Intrinsics.checkNotNullParameter(appOpenAd, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(adInfo, ByteStrings.decode(new byte[]{}, new byte[]{}));
        this.appOpenAd = appOpenAd;
        this.adInfo = adInfo;
    }

    /**
     * updateFrom runs before reportRevenue, and the SDK's double revenue is narrowed to float.
     */
    private static final void onAdRevenue(MaxAppOpenAdapter adapter, MaxAd ad) {
        Intrinsics.checkNotNullParameter(adapter, ByteStrings.decode(new byte[]{}, new byte[]{}));
        adapter.adInfo.updateFrom(ad);
        adapter.reportRevenue((float) ad.getRevenue());
    }

    @Override
    public boolean show(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, ByteStrings.decode(new byte[]{}, new byte[]{}));
        if (!super.show(activity)) {
            return false;
        }
        // The listener is attached just before showAd so revenue from this show is caught.
        this.appOpenAd.setRevenueListener(ad -> onAdRevenue(this, ad));
        this.appOpenAd.showAd();
        return true;
    }

    /**
     * ShowSuccessLogger reads the eCPM through this.
     */
    public final AdInfo getAdInfo() {
        return this.adInfo;
    }
}

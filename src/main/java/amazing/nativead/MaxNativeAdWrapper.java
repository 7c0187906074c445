/*
 * Wraps an AppLovin MaxNativeAdView and its AdInfo as a cached native ad. Showing it means
 * swapping the view into a container, but only after the base class's expire step allows it.
 */
package amazing.nativead;

import amazing.adcap.AdInfo;
import kotlin.jvm.internal.Intrinsics;
import amazing.codec.ByteStrings;

import android.view.ViewGroup;

import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class MaxNativeAdWrapper extends NativeAdBase {
    private final MaxNativeAdView adView;
    private final AdInfo adInfo;

    public MaxNativeAdWrapper(MaxNativeAdView maxNativeAdView,
                              AdInfo adInfo) {
        super(adInfo);
        Intrinsics.checkNotNullParameter(maxNativeAdView, ByteStrings.decode(new byte[]{},
                new byte[]{}));
        Intrinsics.checkNotNullParameter(adInfo, ByteStrings.decode(new byte[]{},
                new byte[]{}));
        this.adView = maxNativeAdView;
        this.adInfo = adInfo;
    }

    public final AdInfo getAdInfo() {
        return this.adInfo;
    }

    @Override
    public boolean attachToContainer(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, ByteStrings.decode(new byte[]{},
                new byte[]{}));
        if (!super.attachToContainer(viewGroup)) {
            return false;
        }
        // The impression is reported before the view is inserted.
        reportImpression();
        // Clears earlier content so that the container holds only this ad view.
        viewGroup.removeAllViews();
        viewGroup.addView(this.adView);
        return true;
    }
}

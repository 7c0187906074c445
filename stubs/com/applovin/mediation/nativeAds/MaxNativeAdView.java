// Stand-in for AppLovin MAX's MaxNativeAdView (plain: an empty view that the app puts in its container).
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(Context context) {
        super(context);
    }
}

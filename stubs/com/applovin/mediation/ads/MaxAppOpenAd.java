// Stand-in for AppLovin MAX's MaxAppOpenAd (plain: no fill unless a test calls setTestFill).
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;

public class MaxAppOpenAd extends MaxFullscreenAdBase {
    private static volatile MaxAd testFill;

    public MaxAppOpenAd(String adUnitId, Activity activity) {
        super(adUnitId);
    }

    /** Test hook: later loads fill with this ad (null: no fill again). */
    public static void setTestFill(MaxAd ad) {
        testFill = ad;
    }

    @Override
    MaxAd testFill() {
        return testFill;
    }
}

// Stand-in for AppLovin MAX's MaxAdRevenueListener (plain: revenue callback).
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}

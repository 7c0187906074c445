// Stand-in for AppLovin MAX's MaxAd (plain: a loaded ad's details).
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();

    String getNetworkName();

    double getRevenue();

    MaxAdFormat getFormat();
}

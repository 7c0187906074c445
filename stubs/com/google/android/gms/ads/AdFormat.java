// Plain stand-in for Google Mobile Ads AdFormat (library copies in amazing.query only).
package com.google.android.gms.ads;

public enum AdFormat {
    INTERSTITIAL,
    REWARDED
}

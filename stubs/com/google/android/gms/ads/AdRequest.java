// Plain stand-in for Google Mobile Ads AdRequest (library copies in amazing.query only).
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}

// Plain stand-in for a Google Mobile Ads internal class (R8-renamed; library copies in amazing.ads only).
package com.google.android.gms.internal.ads;

import amazing.ads.ClientInfo;

public class s10 {

    public ClientInfo a() {
        return null;
    }
}

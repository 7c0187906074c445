// Plain stand-in for a Google Mobile Ads internal class (R8-renamed; library copies in amazing.ads only).
package com.google.android.gms.internal.ads;

import amazing.ads.SignalCollector;

public class vk0 {

    public SignalCollector zzb() {
        return null;
    }
}

// Plain stand-in for a Google Mobile Ads internal class (R8-renamed; library copies in amazing.ads only).
package com.google.android.gms.internal.ads;

import amazing.ads.Format;
import amazing.ads.ParsableBytes;

public class b {

    public void f(Format format) {
    }

    public void d(ParsableBytes data, int length) {
    }

    public void c(long timeUs, int flags, int size, int offset, Object cryptoData) {
    }
}

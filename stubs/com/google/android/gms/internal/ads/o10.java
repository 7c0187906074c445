// Plain stand-in for a Google Mobile Ads internal class (R8-renamed; library copies in amazing.ads only).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class o10 {

    public Context a() {
        return null;
    }
}

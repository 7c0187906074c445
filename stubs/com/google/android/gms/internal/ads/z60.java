// Plain stand-in for a Google Mobile Ads internal class (R8-renamed; library copies in amazing.ads only).
package com.google.android.gms.internal.ads;

import java.util.Set;

public class z60 {

    public z60(Set listeners) {
    }

    public final void B0(y60 callback) {
    }
}

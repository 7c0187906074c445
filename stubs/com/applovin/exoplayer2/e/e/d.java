// Plain stand-in for a class of the ExoPlayer that AppLovin bundles (obfuscated name; used only by the library copies).
package com.applovin.exoplayer2.e.e;

import com.applovin.exoplayer2.e.h_2;

public final class d {

    public static h_2[] i() {
        return new h_2[0];
    }
}

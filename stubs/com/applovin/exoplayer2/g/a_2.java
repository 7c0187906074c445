// Plain stand-in for a class of the ExoPlayer that AppLovin bundles (obfuscated name; used only by the library copies).
package com.applovin.exoplayer2.g;

public class a_2 {

    public interface a {
    }
}

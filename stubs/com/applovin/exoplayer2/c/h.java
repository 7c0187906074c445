// Plain stand-in for a class of the ExoPlayer that AppLovin bundles (obfuscated name; used only by the library copies).
package com.applovin.exoplayer2.c;

public class h {
}

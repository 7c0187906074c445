// Plain stand-in for a class of the ExoPlayer that AppLovin bundles (obfuscated name; used only by the library copies).
package com.applovin.exoplayer2.e;

import android.net.Uri;

import java.util.Map;

public interface l {

    h_2[] createExtractors();

    h_2[] a(Uri uri, Map map);
}

// Plain stand-in for the default createExtractors(Uri, Map) of the AppLovin-bundled ExoPlayer's ExtractorsFactory (library copies only).
package amazing.extractor;

import android.net.Uri;

import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l;

import java.util.Map;

public final class ExtractorHelper {

    public static h_2[] createExtractors(l factory, Uri uri, Map map) {
        return factory.createExtractors();
    }
}

/*
 * A single shared instance implements l. Its Uri-and-map call is delegated to
 * ExtractorHelper.createExtractors with this factory passed in, while createExtractors with no
 * arguments returns whatever d.i() yields.
 */
package amazing.media;

import amazing.extractor.ExtractorHelper;

import android.net.Uri;

import com.applovin.exoplayer2.e.e.d;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l;

import java.util.Map;

public final class ExtractorFactory implements l {

    public static final ExtractorFactory INSTANCE = new ExtractorFactory();

    /**
     * The private constructor keeps INSTANCE the only object of this class.
     */
    private ExtractorFactory() {
    }

    @Override
    public h_2[] a(Uri uri, Map map) {
        return ExtractorHelper.createExtractors(this, uri, map);
    }

    @Override
    public final h_2[] createExtractors() {
        return d.i();
    }
}

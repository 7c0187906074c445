// Plain stand-in for a Google Mobile Ads internal (renamed into amazing.ads; library copies in amazing.ads only).
package amazing.ads;

import android.net.Uri;

import java.util.Map;

public final class ExtractorFactoryDefaults {

    public static com.google.android.gms.internal.ads.gn1[] forUri(ExtractorFactory factory, Uri uri, Map map) {
        return factory.createExtractors();
    }
}

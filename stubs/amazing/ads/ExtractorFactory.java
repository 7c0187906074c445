// Plain stand-in for a Google Mobile Ads internal (renamed into amazing.ads; library copies in amazing.ads only).
package amazing.ads;

import android.net.Uri;

import java.util.Map;

public interface ExtractorFactory {

    com.google.android.gms.internal.ads.gn1[] createExtractors();

    com.google.android.gms.internal.ads.gn1[] createExtractorsForUri(Uri uri, Map map);
}

/*
 * Shared extractor factory whose plain list holds one new t instance; the URI-aware variant defers
 * to ExtractorFactoryDefaults.forUri, passing this factory in.
 */
package amazing.ads;

import android.net.Uri;

import java.util.Map;

public final class UriRouter implements ExtractorFactory {

    public static final UriRouter INSTANCE = new UriRouter();

    @Override
    public final com.google.android.gms.internal.ads.gn1[] createExtractors() {
        ExtractorFactory defaultFactory = com.google.android.gms.internal.ads.t.q;

        // A new extractor is created on every call, so callers never share an instance.
        return new com.google.android.gms.internal.ads.gn1[] {
                new com.google.android.gms.internal.ads.t()
        };
    }

    private UriRouter() {
    }

    @Override
    public final com.google.android.gms.internal.ads.gn1[] createExtractorsForUri(Uri uri, Map map) {
        return ExtractorFactoryDefaults.forUri(this, uri, map);
    }
}

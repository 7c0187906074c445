/*
 * getAdObject and get both return the ResponseHolder's current response, which may be null, so
 * callers must handle its absence.
 */
package amazing.ads;

import androidx.annotation.Nullable;

public final class ResponseProvider implements Factory {

    private final ResponseHolder provider;

    public ResponseProvider(ResponseHolder provider) {
        this.provider = provider;
    }

    @Nullable
    public final com.google.android.gms.internal.ads.m00 getAdObject() {
        return this.provider.getResponse();
    }

    @Override
    @Nullable
    public final Object get() {
        return this.provider.getResponse();
    }
}

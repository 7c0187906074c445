// Plain stand-in for a Google Mobile Ads internal (renamed into amazing.ads; library copies in amazing.ads only).
package amazing.ads;

import android.content.Context;
import android.os.Bundle;

public class RequestConfigBuilder {

    public static Context contextOf(RequestConfigBuilder builder) {
        return null;
    }

    public static RequestSettings settingsOf(RequestConfigBuilder builder) {
        return null;
    }

    public static Bundle extrasOf(RequestConfigBuilder builder) {
        return null;
    }

    public static RequestMetadata metadataOf(RequestConfigBuilder builder) {
        return null;
    }

    public RequestConfigBuilder setContext(Context context) {
        return this;
    }

    public RequestConfigBuilder setSettings(RequestSettings settings) {
        return this;
    }

    public RequestConfigBuilder setExtras(Bundle extras) {
        return this;
    }
}

/*
 * Holds a RequestConfigBuilder's context, settings, extras and optional metadata, read out through
 * the builder's static accessors at construction and kept in final fields. toBuilder starts a new
 * builder from the context, settings and extras, so an altered config can be built from this one.
 */
package amazing.ads;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

public final class RequestConfig {

    private final Context context;
    @Nullable
    private final RequestMetadata metadata;
    private final RequestSettings adSettings;
    private final Bundle extras;

    RequestConfig(RequestConfigBuilder builder, BuilderAccess access) {
        this.context = RequestConfigBuilder.contextOf(builder);
        this.adSettings = RequestConfigBuilder.settingsOf(builder);
        this.extras = RequestConfigBuilder.extrasOf(builder);
        this.metadata = RequestConfigBuilder.metadataOf(builder);
    }

    final Context getContext(Context c) {
        return this.context;
    }

    final RequestConfigBuilder toBuilder() {
        RequestConfigBuilder builder = new RequestConfigBuilder();
        builder.setContext(this.context);
        builder.setSettings(this.adSettings);
        builder.setExtras(this.extras);

        return builder;
    }

    @Nullable
    final Bundle getExtras() {
        return this.extras;
    }

    @Nullable
    final RequestMetadata getMetadata() {
        return this.metadata;
    }

    final RequestSettings getRequestSettings() {
        return this.adSettings;
    }
}

/*
 * Gathers the details of one ad request, takes the ad unit and media type from content or app
 * info, records start and end times, and then turns itself into an AdRequestSnapshot exactly once.
 * The with*, start and end methods only forward to the synchronized setters, so every write after
 * construction goes through the instance lock. Package-level static getters give other code in
 * this package read access to the raw fields.
 */
package amazing.ads;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.zzt;

import java.util.List;

public final class AdRequestBuilder implements AdRequestRecorder {

    private final Context context;
    private final int flags;
    /**
     * Stays 0 until recordStart runs; the configured flag tells whether that has happened.
     */
    private long startTime;
    /**
     * -1 means no end time has been recorded yet; build tests for a negative value.
     */
    private long endTime;
    private boolean enabled;
    private int viewCode;
    private int orientation;
    private int visibility;
    private String adUnitId;
    private String mediaType;
    private String assetId;
    private String creativeId;
    /**
     * Set by the first build so that every later build returns null.
     */
    private boolean built;
    private boolean configured;

    AdRequestBuilder(Context context, int flags) {
        this.startTime = 0;
        this.endTime = -1;
        this.enabled = false;
        this.viewCode = 2;
        this.orientation = 2;
        this.visibility = 0;
        this.adUnitId = "";
        this.mediaType = "";
        this.assetId = "";
        this.creativeId = "";
        this.built = false;
        this.configured = false;
        this.context = context;
        this.flags = flags;
    }

    /**
     * Only a non-empty value replaces adUnitId, so an empty field here leaves a value set earlier,
     * for example by setAppInfo, untouched.
     */
    public final synchronized AdRequestBuilder setContentInfo(final com.google.android.gms.internal.ads.wl0 contentInfo) {
        if (!TextUtils.isEmpty(contentInfo.b.b)) {
            adUnitId = contentInfo.b.b;
        }

        // Take the media type of the first entry that has one
        for (com.google.android.gms.internal.ads.ql0 item : (List<com.google.android.gms.internal.ads.ql0>) contentInfo.a) {
            // When no entry has a non-empty value, mediaType keeps whatever it held before.
            if (!TextUtils.isEmpty(item.c0)) {
                mediaType = item.c0;

                break;
            }
        }

        return this;
    }

    public final synchronized AdRequestBuilder setAppInfo(final zze zze) {
        // With no attached zze.zze there is nothing to read, so the builder is returned unchanged.
        if (zze.zze == null) {
            return this;
        }
        // The attached object must be a ResponseInfoBinder; any other type fails here with a
        // ClassCastException.
        final ResponseInfoBinder info = (ResponseInfoBinder) zze.zze;

        // As in setContentInfo, empty strings from the binder never overwrite values already set.
        String unitId = info.getAdUnitId();
        if (!TextUtils.isEmpty(unitId)) {
            adUnitId = unitId;
        }

        String type = info.getMediaType();
        if (!TextUtils.isEmpty(type)) {
            mediaType = type;
        }

        return this;
    }

    public final synchronized AdRequestBuilder setViewCode(final int viewCode) {
        this.viewCode = viewCode;
        return this;
    }

    public final synchronized AdRequestBuilder setAssetId(final String assetId) {
        this.assetId = assetId;
        return this;
    }

    public final synchronized AdRequestBuilder setCreativeId(final String creativeId) {
        this.creativeId = creativeId;
        return this;
    }

    public final synchronized AdRequestBuilder setEnabled(final boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * Records visibility, orientation and start time together and marks the builder configured, so
     * build will not record them a second time.
     */
    public final synchronized AdRequestBuilder recordStart() {
        this.visibility = zzt.zzq().zzl(this.context);
        final Resources resources = this.context.getResources();
        // 2 when unknown, 4 for landscape, 3 otherwise
        int n = 2;
        if (resources != null) {
            final Configuration configuration = resources.getConfiguration();
            if (configuration != null) {
                n = configuration.orientation == 2 ? 4 : 3;
            }
        }

        this.orientation = n;
        this.startTime = zzt.zzB().elapsedRealtime();
        this.configured = true;

        return this;
    }

    /**
     * May be called more than once; each call overwrites endTime with the newest reading.
     */
    public final synchronized AdRequestBuilder recordEnd() {
        this.endTime = zzt.zzB().elapsedRealtime();
        return this;
    }

    @Override
    public final AdRequestRecorder withContentInfo(com.google.android.gms.internal.ads.wl0 contentInfo) {
        return this.setContentInfo(contentInfo);
    }

    @Override
    public final AdRequestRecorder withAppInfo(zze zze) {
        return this.setAppInfo(zze);
    }

    @Override
    public final AdRequestRecorder withCreativeId(String s) {
        return this.setCreativeId(s);
    }

    @Override
    public final AdRequestRecorder withEnabled(boolean b) {
        return this.setEnabled(b);
    }

    @Override
    public final AdRequestRecorder withViewCode(int n) {
        return this.setViewCode(n);
    }

    @Override
    public final AdRequestRecorder withAssetId(String s) {
        return this.setAssetId(s);
    }

    @Override
    public final AdRequestRecorder start() {
        return this.recordStart();
    }

    @Override
    public final AdRequestRecorder end() {
        return this.recordEnd();
    }

    @Override
    public final synchronized boolean isConfigured() {
        return this.configured;
    }

    @Override
    public final boolean hasAssetId() {
        return !TextUtils.isEmpty(this.assetId);
    }

    @Nullable
    @Override
    public final synchronized AdRequestSnapshot build() {
        // A second build returns null, so callers must keep the first snapshot.
        if (this.built) {
            return null;
        }

        this.built = true;

        // A builder that was never started gets its start recorded now, so start and end fall at
        // almost the same moment.
        if (!this.isConfigured()) {
            this.start();
        }

        // An end time is filled in only when recordEnd was never called; an end recorded earlier
        // is kept.
        if (this.endTime < 0L) {
            this.end();
        }

        return new AdRequestSnapshot(this, null);
    }

    static int getFlags(AdRequestBuilder instance) {
        return instance.flags;
    }

    static int getViewCode(AdRequestBuilder instance) {
        return instance.viewCode;
    }

    static int getOrientation(AdRequestBuilder instance) {
        return instance.orientation;
    }

    static int getVisibility(AdRequestBuilder instance) {
        return instance.visibility;
    }

    static long getStartTime(AdRequestBuilder instance) {
        return instance.startTime;
    }

    static long getEndTime(AdRequestBuilder instance) {
        return instance.endTime;
    }

    static String getMediaType(AdRequestBuilder instance) {
        return instance.mediaType;
    }

    static String getAdUnitId(AdRequestBuilder instance) {
        return instance.adUnitId;
    }

    static String getAssetId(AdRequestBuilder instance) {
        return instance.assetId;
    }

    static String getCreativeId(AdRequestBuilder instance) {
        return instance.creativeId;
    }

    static boolean isEnabled(AdRequestBuilder instance) {
        return instance.enabled;
    }
}

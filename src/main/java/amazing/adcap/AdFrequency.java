/*
 * Combines the gate checks used before an ad is loaded or shown. isAdAllowed needs bootstrap to be
 * initialized and both the bootstrap switch and the remote-config flag to be on. isAllowedFor adds
 * the per-kind enable flag and start delay. canShow checks one PageInfo against its group, its
 * start delay and its per-asset request interval. Interval checks compare the current time with
 * timestamps in KeyValueStore, which callers write with saveTimestamp or saveTimestampFor. A key
 * never written reads as 0 in MMKV, so that interval passes.
 */
package amazing.adcap;

import com.gg.ads.AdType;

import java.util.concurrent.TimeUnit;

import amazing.appopen.AppOpenManager;
import amazing.cache2.PageInfo;

/** Decides whether an ad of a given kind may be shown right now, based on
 *  the global enable flag, the platform match, and per-kind cooldowns. */
public final class AdFrequency {

    public static boolean isAdAllowed() {
        if (!AdsBootstrap.isInitialized()) return false;
        return isEnabled();
    }

    public static boolean canShow(String id,
                                  PageInfo asset) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, amazing.p0.e.a(new byte[]{}, new byte[]{}));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(asset, amazing.p0.e.a(new byte[]{}, new byte[]{}));
        if (!matchesPlatform(asset)) return false;
        if (!isCooldownOver(asset)) return false;
        if (!isCooldownOverForKey(id, asset)) return false;
        return true;
    }

    public static boolean canShowAny() {
        if (!isAdAllowed()) return false;
        // An app-open ad already held returns true at once, skipping the primary-kind enable,
        // network and interval checks below.
        if (AppOpenManager.INSTANCE.hasAd()) return true;
        final AdType type = AdType.PRIMARY;
        if (!isAllowedFor(type, amazing.p0.e.a(new byte[]{}, new byte[]{}))) return false;
        if (!NetworkUtil.isNetworkConnected()) return false;
        // The last gate is the primary kind's load interval, counted from the last
        // saveTimestampFor call for the same id.
        return isCooldownOverFor(type, amazing.p0.e.a(new byte[]{}, new byte[]{}));
    }

    public static boolean isAllowedFor(AdType type, String id) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, amazing.p0.e.a(new byte[]{}, new byte[]{}));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, amazing.p0.e.a(new byte[]{}, new byte[]{}));
        if (!isAdAllowed()) return false;
        if (!AdDataStore.isEnabledFor(type, id)) return false;
        return isGlobalCooldownOver(type, id);
    }

    public static boolean isCooldownOver(PageInfo asset) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(asset, amazing.p0.e.a(new byte[]{}, new byte[]{}));
        // Counts from the bootstrap start time, not from the last show. With a 10 second start
        // delay, the asset stays blocked until 10000 ms after AdsBootstrap.getStartTime().
        final long timeout = TimeUnit.SECONDS.toMillis(asset.getStartDelaySeconds());
        if (timeout <= 0) return true;
        final long last = AdsBootstrap.getStartTime();
        // Uses strictly greater than, so at exactly the boundary the check still fails.
        return (System.currentTimeMillis() - last - timeout) > 0;
    }

    public static boolean isCooldownOverForKey(String id, PageInfo asset) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, amazing.p0.e.a(new byte[]{}, new byte[]{}));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(asset, amazing.p0.e.a(new byte[]{}, new byte[]{}));
        final long timeout = TimeUnit.SECONDS.toMillis(asset.getRequestIntervalSeconds());
        if (timeout <= 0) return true;
        // The key joins the id and the asset name, matching what saveTimestamp writes.
        final long last = readTimestamp(asset.getName(), id);
        // Example: a 60 s interval with the last show 20000 ms ago gives 20000 - 60000 < 0, so the
        // check returns false.
        return (System.currentTimeMillis() - last - timeout) > 0;
    }

    public static boolean isCooldownOverFor(AdType type, String id) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, amazing.p0.e.a(new byte[]{}, new byte[]{}));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, amazing.p0.e.a(new byte[]{}, new byte[]{}));
        // The interval comes from StatsCache per kind and slot. It is 0 when no stats exist, and
        // then the method returns true right away.
        final long timeout = AdDataStore.getLoadIntervalMillis(type, id);
        if (timeout <= 0) return true;
        final long last = readTimestampFor(type, id);
        return (System.currentTimeMillis() - last - timeout) > 0;
    }

    public static boolean isGlobalCooldownOver(AdType type, String id) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, amazing.p0.e.a(new byte[]{}, new byte[]{}));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, amazing.p0.e.a(new byte[]{}, new byte[]{}));
        // Uses the same bootstrap start time as isCooldownOver, but with the kind-level start
        // delay from StatsCache instead of a per-asset one.
        final long timeout = AdDataStore.getStartDelayMillis(type, id);
        if (timeout <= 0) return true;
        final long last = AdsBootstrap.getStartTime();
        return (System.currentTimeMillis() - last - timeout) > 0;
    }

    public static boolean matchesPlatform(PageInfo asset) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(asset, amazing.p0.e.a(new byte[]{}, new byte[]{}));
        // Compares the asset's group with a fixed value through a null-safe equality, so a null
        // group does not throw.
        return kotlin.jvm.internal.Intrinsics.areEqual(asset.getGroup(), amazing.p0.e.a(new byte[]{}, new byte[]{}));
    }

    private static boolean isEnabled() {
        // Both the bootstrap switch and the remote-config flag must be on.
        if (!AdsBootstrap.isEnabled()) return false;
        return AdDataStore.readFlag();
    }

    public static void saveTimestamp(String assetName, String id) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(assetName, amazing.p0.e.a(new byte[]{}, new byte[]{}));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, amazing.p0.e.a(new byte[]{}, new byte[]{}));
        // Stores the current time under the id, a separator and the asset name; readTimestamp must
        // build the key in the same order.
        KeyValueStore.putLong(id + amazing.p0.e.a(new byte[]{}, new byte[]{}) + assetName, System.currentTimeMillis());
    }

    public static void saveTimestampFor(AdType type, String id) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, amazing.p0.e.a(new byte[]{}, new byte[]{}));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, amazing.p0.e.a(new byte[]{}, new byte[]{}));
        // Keyed by the enum ordinal, so reordering the AdType constants would make saved
        // timestamps apply to a different kind.
        KeyValueStore.putLong(id + amazing.p0.e.a(new byte[]{}, new byte[]{}) + type.ordinal(), System.currentTimeMillis());
    }

    private static long readTimestamp(String assetName, String keyId) {
        return KeyValueStore.getLong(keyId + amazing.p0.e.a(new byte[]{}, new byte[]{}) + assetName);
    }

    private static long readTimestampFor(AdType type, String id) {
        return KeyValueStore.getLong(id + amazing.p0.e.a(new byte[]{}, new byte[]{}) + type.ordinal());
    }

}

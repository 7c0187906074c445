/*
 * Gives the ad code one place to read settings. Six getters return raw JSON strings from remote
 * config through AdStorage, and readFlag reads a boolean from the same source. The per-kind
 * getters look up PageStats or a PageInfo list for an AdType and slot in StatsCache or PageCache.
 * The timing getters turn configured seconds into milliseconds and fall back to a default when the
 * slot has no stats entry; AdFrequency builds its cooldown checks on these values. The class keeps
 * no state, so every call reads the caches again.
 */
package amazing.adcap;

import com.gg.ads.AdType;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;

import amazing.cache2.PageCache;
import amazing.cache2.PageInfo;
import amazing.cache2.PageStats;
import amazing.cache2.StatsCache;

/** Reads remote-config JSON, flags and per-type limits from AdStorage and the
 *  page and stats caches. */
public final class AdDataStore {

    /**
     * Returns the remote-config string under this getter's key; the five getters that follow work
     * the same way with their own keys.
     */
    public static final String getPageIndexJson() {
        return AdStorage.getString(amazing.p0.e.a(new byte[]{}, new byte[]{}));
    }

    public static final String getStatsIndexJson() {
        return AdStorage.getString(amazing.p0.e.a(new byte[]{}, new byte[]{}));
    }

    public static final String getSessionConfigJson() {
        return AdStorage.getString(amazing.p0.e.a(new byte[]{}, new byte[]{}));
    }

    public static final String getPrimaryConfigJson() {
        return AdStorage.getString(amazing.p0.e.a(new byte[]{}, new byte[]{}));
    }

    public static final String getSecondaryConfigJson() {
        return AdStorage.getString(amazing.p0.e.a(new byte[]{}, new byte[]{}));
    }

    public static final String getImpressionRuleJson() {
        return AdStorage.getString(amazing.p0.e.a(new byte[]{}, new byte[]{}));
    }

    /**
     * Although it goes through AdStorage.containsKey, this reads the remote-config boolean value
     * for its key, so a key that exists but is set to false yields false.
     */
    public static final boolean readFlag() {
        return AdStorage.containsKey(amazing.p0.e.a(new byte[]{}, new byte[]{}));
    }

    /**
     * Chooses the stats lookup that matches the ad kind. With no stats for the slot, the interval
     * stays 0, which AdFrequency.isCooldownOverFor treats as no cooldown. Example: a stored
     * interval of 30 seconds returns 30000.
     */
    public static final long getLoadIntervalMillis(final AdType type, final String slot) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, amazing.p0.e.a(new byte[]{}, new byte[]{}));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(slot, amazing.p0.e.a(new byte[]{}, new byte[]{}));
        long intervalSeconds = 0;
        switch (type) {
            case PRIMARY:
                PageStats findPrimary = StatsCache.findPrimaryStats(slot);
                if (findPrimary != null) intervalSeconds = findPrimary.getLoadIntervalSeconds();
                break;
            case SECONDARY:
                final PageStats findSecondary = StatsCache.findSecondaryStats(slot);
                if (findSecondary != null) intervalSeconds = findSecondary.getLoadIntervalSeconds();
                break;
            case FALLBACK:
                final PageStats findFallback = StatsCache.findFallbackStats(slot);
                if (findFallback != null) intervalSeconds = findFallback.getLoadIntervalSeconds();
                break;
            // Reached for any AdType constant not listed above, in the way a Kotlin when with no
            // matching branch fails.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return TimeUnit.SECONDS.toMillis(intervalSeconds);
    }

    /**
     * Uses the same lookup as getLoadIntervalMillis but reads the start delay. A missing entry
     * gives 0, which isGlobalCooldownOver treats as no delay after startup.
     */
    public static final long getStartDelayMillis(final AdType type, final String slot) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, amazing.p0.e.a(new byte[]{}, new byte[]{}));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(slot, amazing.p0.e.a(new byte[]{}, new byte[]{}));
        long delaySeconds = 0;
        switch (type) {
            case PRIMARY:
                final PageStats findPrimary = StatsCache.findPrimaryStats(slot);
                if (findPrimary != null) delaySeconds = findPrimary.getStartDelaySeconds();
                break;
            case SECONDARY:
                final PageStats findSecondary = StatsCache.findSecondaryStats(slot);
                if (findSecondary != null) delaySeconds = findSecondary.getStartDelaySeconds();
                break;
            case FALLBACK:
                final PageStats findFallback = StatsCache.findFallbackStats(slot);
                if (findFallback != null) delaySeconds = findFallback.getStartDelaySeconds();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return TimeUnit.SECONDS.toMillis(delaySeconds);
    }

    public static final long getLoadTimeoutMillis(final AdType type, final String slot) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, amazing.p0.e.a(new byte[]{}, new byte[]{}));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(slot, amazing.p0.e.a(new byte[]{}, new byte[]{}));
        // Unlike the other getters, a slot with no stats falls back to 3 seconds, so the caller
        // gets a 3000 ms timeout rather than 0.
        long timeoutSeconds = 3;
        switch (type) {
            case PRIMARY:
                final PageStats findPrimary = StatsCache.findPrimaryStats(slot);
                if (findPrimary != null) timeoutSeconds = findPrimary.getLoadTimeoutSeconds();
                break;
            case SECONDARY:
                final PageStats findSecondary = StatsCache.findSecondaryStats(slot);
                if (findSecondary != null) timeoutSeconds = findSecondary.getLoadTimeoutSeconds();
                break;
            case FALLBACK:
                final PageStats findFallback = StatsCache.findFallbackStats(slot);
                if (findFallback != null) timeoutSeconds = findFallback.getLoadTimeoutSeconds();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return TimeUnit.SECONDS.toMillis(timeoutSeconds);
    }

    public static final boolean isEnabledFor(final AdType type, final String slot) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, amazing.p0.e.a(new byte[]{}, new byte[]{}));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(slot, amazing.p0.e.a(new byte[]{}, new byte[]{}));
        // Missing stats default to enabled, so a slot absent from StatsCache passes this check and
        // only the other gates can block it.
        boolean isEnabled = true;
        switch (type) {
            case PRIMARY:
                final PageStats findPrimary = StatsCache.findPrimaryStats(slot);
                if (findPrimary != null) isEnabled = findPrimary.isEnabled();
                break;
            case SECONDARY:
                final PageStats findSecondary = StatsCache.findSecondaryStats(slot);
                if (findSecondary != null) isEnabled = findSecondary.isEnabled();
                break;
            case FALLBACK:
                final PageStats findFallback = StatsCache.findFallbackStats(slot);
                if (findFallback != null) isEnabled = findFallback.isEnabled();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return isEnabled;
    }

    /**
     * Returns the page list for the kind and slot exactly as PageCache gives it, with no null
     * check or copy here.
     */
    public static final List<PageInfo> loadAds(final AdType type, final String slot) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, amazing.p0.e.a(new byte[]{}, new byte[]{}));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(slot, amazing.p0.e.a(new byte[]{}, new byte[]{}));
        List<PageInfo> findPages;
        switch (type) {
            case PRIMARY:
                findPages = PageCache.findPrimaryPages(slot);
                break;
            case SECONDARY:
                findPages = PageCache.findSecondaryPages(slot);
                break;
            case FALLBACK:
                findPages = PageCache.findFallbackPages(slot);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return findPages;
    }

}

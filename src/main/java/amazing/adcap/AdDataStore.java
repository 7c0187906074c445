package amazing.adcap;

import com.gg.ads.AdType;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;

import amazing.cache2.PageCache;
import amazing.cache2.PageInfo;
import amazing.cache2.PageStats;
import amazing.cache2.StatsCache;

/** Reads ad identifiers, flags and per-type limits from AdStorage and the
 *  page and stats caches. */
public final class AdDataStore {

    public static final String getPrimaryId() {
        return AdStorage.getString(amazing.p0.e.a(new byte[]{}, new byte[]{}));
    }

    public static final String getSecondaryId() {
        return AdStorage.getString(amazing.p0.e.a(new byte[]{}, new byte[]{}));
    }

    public static final String getTertiaryId() {
        return AdStorage.getString(amazing.p0.e.a(new byte[]{}, new byte[]{}));
    }

    public static final String getPrimaryKey() {
        return AdStorage.getString(amazing.p0.e.a(new byte[]{}, new byte[]{}));
    }

    public static final String getSecondaryKey() {
        return AdStorage.getString(amazing.p0.e.a(new byte[]{}, new byte[]{}));
    }

    public static final String getTertiaryKey() {
        return AdStorage.getString(amazing.p0.e.a(new byte[]{}, new byte[]{}));
    }

    public static final boolean readFlag() {
        return AdStorage.containsKey(amazing.p0.e.a(new byte[]{}, new byte[]{}));
    }

    public static final long getDelayMillis(final AdType type, final String slot) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, amazing.p0.e.a(new byte[]{}, new byte[]{}));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(slot, amazing.p0.e.a(new byte[]{}, new byte[]{}));
        long stats = 0;
        switch (type) {
            case PRIMARY:
                PageStats findPrimary = StatsCache.findPrimaryStats(slot);
                if (findPrimary != null) stats = findPrimary.getTtl();
                break;
            case SECONDARY:
                final PageStats findSecondary = StatsCache.findSecondaryStats(slot);
                if (findSecondary != null) stats = findSecondary.getTtl();
                break;
            case FALLBACK:
                final PageStats findFallback = StatsCache.findFallbackStats(slot);
                if (findFallback != null) stats = findFallback.getTtl();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return TimeUnit.SECONDS.toMillis(stats);
    }

    public static final long getIntervalMillis(final AdType type, final String slot) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, amazing.p0.e.a(new byte[]{}, new byte[]{}));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(slot, amazing.p0.e.a(new byte[]{}, new byte[]{}));
        long hits = 0;
        switch (type) {
            case PRIMARY:
                final PageStats findPrimary = StatsCache.findPrimaryStats(slot);
                if (findPrimary != null) hits = findPrimary.getHits();
                break;
            case SECONDARY:
                final PageStats findSecondary = StatsCache.findSecondaryStats(slot);
                if (findSecondary != null) hits = findSecondary.getHits();
                break;
            case FALLBACK:
                final PageStats findFallback = StatsCache.findFallbackStats(slot);
                if (findFallback != null) hits = findFallback.getHits();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return TimeUnit.SECONDS.toMillis(hits);
    }

    public static final long getMaxAgeMillis(final AdType type, final String slot) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, amazing.p0.e.a(new byte[]{}, new byte[]{}));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(slot, amazing.p0.e.a(new byte[]{}, new byte[]{}));
        long sizeBytes = 3;
        switch (type) {
            case PRIMARY:
                final PageStats findPrimary = StatsCache.findPrimaryStats(slot);
                if (findPrimary != null) sizeBytes = findPrimary.getSizeBytes();
                break;
            case SECONDARY:
                final PageStats findSecondary = StatsCache.findSecondaryStats(slot);
                if (findSecondary != null) sizeBytes = findSecondary.getSizeBytes();
                break;
            case FALLBACK:
                final PageStats findFallback = StatsCache.findFallbackStats(slot);
                if (findFallback != null) sizeBytes = findFallback.getSizeBytes();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return TimeUnit.SECONDS.toMillis(sizeBytes);
    }

    public static final boolean isEnabledFor(final AdType type, final String slot) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, amazing.p0.e.a(new byte[]{}, new byte[]{}));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(slot, amazing.p0.e.a(new byte[]{}, new byte[]{}));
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

/*
 * Abstract base for one loaded ad that tracks its lifetime and reports its click, impression and
 * revenue. Each report method runs at most once per instance, guarded by its own flag. Each sends
 * the same ad details twice: once as a JSONObject event through Analytics.logJsonEvent and once as
 * a Bundle event through Analytics.logBundleEvent, each filled by a local Function1 class.
 * reportImpression records shownAt, which reportClick later uses for the time between showing and
 * clicking. classify maps the network name to a short key passed to ImpressionTracker and
 * ThresholdReporter, while revenue and impression reports also notify the optional
 * ProgressListener from AdsBootstrap with a numeric ad type code.
 */
package amazing.adcap;

import android.os.Bundle;

import java.util.Locale;

import org.json.JSONObject;

import amazing.analytics.Analytics;
import amazing.appopen.BaseAppOpenAd;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import amazing.codec.ByteStrings;
import amazing.config.ThresholdReporter;
import kotlin.jvm.functions.Function1;
import amazing.impression.ImpressionTracker;
import amazing.interstitial.BaseInterstitialAdapter;
import kotlin.Unit;
import amazing.shared.KvStore;
import kotlin.text.StringsKt;

/**
 * Holds per-ad state only; reporting goes through static Analytics, ImpressionTracker,
 * ThresholdReporter and KvStore calls. The instanceof checks against BaseAppOpenAd and
 * BaseInterstitialAdapter pick the ad type code reported for a subclass.
 */
public abstract class AnalyticsEvent implements AdResult {

    /**
     * Set by expire(); once true, isExpired returns true regardless of the ad's age.
     */
    private boolean expired;
    /**
     * One-shot guards for reportClick, reportImpression and reportRevenue. Each is set before any
     * reporting work, so a repeat call returns at once, even if the first call threw partway
     * through logging.
     */
    private boolean clickReported;
    private boolean impressionReported;
    private boolean revenueReported;
    /**
     * Epoch millis of the impression, set by reportImpression. It stays 0 until then, and
     * reportClick reads it to compute the click delay.
     */
    private long shownAt;
    /**
     * Epoch millis of construction, the start of the expiry window checked by isExpired.
     */
    private long createdAt;

    /**
     * Ad details read by all reports; reportRevenue also writes the eCPM into it before logging.
     */
    private final AdInfo adInfo;
    /**
     * Optional extra fields set by setSource and setLabel; null or empty values are left out of
     * the click and revenue events.
     */
    private String source;
    private String label;

    /**
     * Rejects a null adInfo through Intrinsics before storing it, then starts the expiry clock.
     * createdAt is never reset afterwards, so the expiry window runs from construction for the
     * object's whole life.
     */
    public AnalyticsEvent(AdInfo adInfo) {
        Intrinsics.checkNotNullParameter(adInfo, ByteStrings.decode(new byte[]{}, new byte[]{}));
        this.adInfo = adInfo;
        this.createdAt = System.currentTimeMillis();
    }

    /**
     * Marks the ad expired for isExpired. The returned value comes from AdsBootstrap.isActive()
     * and does not reflect this object's state.
     */
    public final boolean expire() {
        this.expired = true;
        return AdsBootstrap.isActive();
    }

    /**
     * Maps the network name to a short key by testing substrings in a fixed order and returning
     * the result of the first match. A name containing two of the substrings gets the earlier
     * check's key, so reordering the checks changes results. A null name gets its own return
     * value, and a name matching none falls through to the last return.
     */
    public String classify() {
        String name = adInfo.getNetworkName();
        // Lowercasing with Locale.ENGLISH keeps the result independent of the device locale; the
        // contains calls also ignore case.
        name = name == null ? null : name.toLowerCase(Locale.ENGLISH);
        if (name == null) {
            return ByteStrings.decode(new byte[]{}, new byte[]{});
        }
        if (StringsKt.contains(name, ByteStrings.decode(new byte[]{}, new byte[]{}), true)) {
            return ByteStrings.decode(new byte[]{}, new byte[]{});
        }
        if (StringsKt.contains(name, ByteStrings.decode(new byte[]{}, new byte[]{}), true)) {
            return ByteStrings.decode(new byte[]{}, new byte[]{});
        }
        if (StringsKt.contains(name, ByteStrings.decode(new byte[]{}, new byte[]{}), true)) {
            return ByteStrings.decode(new byte[]{}, new byte[]{});
        }
        if (StringsKt.contains(name, ByteStrings.decode(new byte[]{}, new byte[]{}), true)) {
            return ByteStrings.decode(new byte[]{}, new byte[]{});
        }
        if (StringsKt.contains(name, ByteStrings.decode(new byte[]{}, new byte[]{}), true)) {
            return ByteStrings.decode(new byte[]{}, new byte[]{});
        }
        if (StringsKt.contains(name, ByteStrings.decode(new byte[]{}, new byte[]{}), true)) {
            return ByteStrings.decode(new byte[]{}, new byte[]{});
        }
        if (StringsKt.contains(name, ByteStrings.decode(new byte[]{}, new byte[]{}), true)) {
            return ByteStrings.decode(new byte[]{}, new byte[]{});
        }
        if (StringsKt.contains(name, ByteStrings.decode(new byte[]{}, new byte[]{}), true)) {
            return ByteStrings.decode(new byte[]{}, new byte[]{});
        }
        if (StringsKt.contains(name, ByteStrings.decode(new byte[]{}, new byte[]{}), true)) {
            return ByteStrings.decode(new byte[]{}, new byte[]{});
        }
        return ByteStrings.decode(new byte[]{}, new byte[]{});
    }

    // Expired when marked so or after 27045000 ms since creation
    public boolean isExpired() {
        // With createdAt at 1000, the ad is still valid at 27046000, because the difference is
        // exactly 27045000 and not greater. It is expired from 27046001 on, and a true expired
        // flag short-circuits the clock check.
        return this.expired || System.currentTimeMillis() - this.createdAt > 27045000L;
    }

    /**
     * Logs the click once as a JSON event and as a Bundle event with the same fields, then passes
     * the slot and the classify() key to ImpressionTracker.
     */
    public final void reportClick() {
        if (this.clickReported) {
            return;
        }
        this.clickReported = true;
        // Fills the JSON payload with group, placement, slot, network name (empty string when
        // null), ad unit id and millis since shownAt. Source and label are added only when
        // non-empty.
        final class StartJsonParams extends Lambda implements Function1 {
            StartJsonParams() {
                super(1);
            }

            public final void a(JSONObject it) {
                try {
                    Intrinsics.checkNotNullParameter(it, ByteStrings.decode(new byte[]{}, new byte[]{}));
                    it.put(ByteStrings.decode(new byte[]{}, new byte[]{}), AnalyticsEvent.getAdInfo(AnalyticsEvent.this).getGroup());
                    it.put(ByteStrings.decode(new byte[]{}, new byte[]{}), AnalyticsEvent.getAdInfo(AnalyticsEvent.this).getPlacementId());
                    it.put(ByteStrings.decode(new byte[]{}, new byte[]{}), AnalyticsEvent.getAdInfo(AnalyticsEvent.this).getSlot());
                    String networkName = AnalyticsEvent.getAdInfo(AnalyticsEvent.this).getNetworkName();
                    it.put(ByteStrings.decode(new byte[]{}, new byte[]{}), networkName == null ? "" : networkName);
                    it.put(ByteStrings.decode(new byte[]{}, new byte[]{}), AnalyticsEvent.getAdInfo(AnalyticsEvent.this).getAdUnitId());
                    // If reportImpression has not run, shownAt is 0, so this value is the full
                    // current epoch time in millis rather than a display duration.
                    it.put(ByteStrings.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis() - AnalyticsEvent.getShownAt(AnalyticsEvent.this));
                    String source = AnalyticsEvent.getSource(AnalyticsEvent.this);
                    // Null and empty source both end as null, so the key is omitted rather than
                    // written with an empty value; label is handled the same way below.
                    if (source == null) {
                        source = null;
                    } else {
                        if (!(source.length() > 0)) {
                            source = null;
                        }
                    }
                    if (source != null) {
                        it.put(ByteStrings.decode(new byte[]{}, new byte[]{}), source);
                    }
                    String label = AnalyticsEvent.getLabel(AnalyticsEvent.this);
                    label = label == null ? null : !(label.length() > 0) ? null : label;
                    if (label != null) {
                        it.put(ByteStrings.decode(new byte[]{}, new byte[]{}), label);
                    }
                } catch (Throwable th) {
                    throw sneakyThrow(th);
                }
            }

            @Override
            public Object invoke(Object obj) {
                a((JSONObject) obj);
                return Unit.INSTANCE;
            }

            // Rethrows checked exceptions without declaring them
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
        // The builder reads adInfo, shownAt, source and label when it is invoked, not when it is
        // created, so it sees their values at that moment.
        Analytics.logJsonEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), new StartJsonParams());
        // Mirrors StartJsonParams for a Bundle. No try block is needed because these put calls
        // throw no checked exception.
        final class StartBundleParams extends Lambda implements Function1 {
            StartBundleParams() {
                super(1);
            }

            public final void a(Bundle it) {
                Intrinsics.checkNotNullParameter(it, ByteStrings.decode(new byte[]{}, new byte[]{}));
                Analytics.put(it, ByteStrings.decode(new byte[]{}, new byte[]{}), AnalyticsEvent.getAdInfo(AnalyticsEvent.this).getGroup());
                Analytics.put(it, ByteStrings.decode(new byte[]{}, new byte[]{}), AnalyticsEvent.getAdInfo(AnalyticsEvent.this).getPlacementId());
                Analytics.put(it, ByteStrings.decode(new byte[]{}, new byte[]{}), AnalyticsEvent.getAdInfo(AnalyticsEvent.this).getSlot());
                String networkName = AnalyticsEvent.getAdInfo(AnalyticsEvent.this).getNetworkName();
                Analytics.put(it, ByteStrings.decode(new byte[]{}, new byte[]{}), networkName == null ? "" : networkName);
                Analytics.put(it, ByteStrings.decode(new byte[]{}, new byte[]{}), AnalyticsEvent.getAdInfo(AnalyticsEvent.this).getAdUnitId());
                Analytics.put(it, ByteStrings.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis() - AnalyticsEvent.getShownAt(AnalyticsEvent.this));
                String source = AnalyticsEvent.getSource(AnalyticsEvent.this);
                if (source == null) {
                    source = null;
                } else {
                    if (!(source.length() > 0)) {
                        source = null;
                    }
                }
                if (source != null) {
                    Analytics.put(it, ByteStrings.decode(new byte[]{}, new byte[]{}), source);
                }
                String label = AnalyticsEvent.getLabel(AnalyticsEvent.this);
                label = label == null ? null : !(label.length() > 0) ? null : label;
                if (label != null) {
                    Analytics.put(it, ByteStrings.decode(new byte[]{}, new byte[]{}), label);
                }
            }

            @Override
            public Object invoke(Object obj) {
                a((Bundle) obj);
                return Unit.INSTANCE;
            }
        }
        Analytics.logBundleEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), new StartBundleParams());
        // Runs after both logs. classify() is recomputed here from the current network name.
        ImpressionTracker.onClick(this.adInfo.getSlot(), classify());
    }

    /**
     * Logs revenue once. It converts revenueUsd to eCPM, notifies the ProgressListener, and logs
     * two JSON/Bundle event pairs. It then passes the raw USD value to ThresholdReporter.
     */
    public final void reportRevenue(float revenueUsd) {
        if (this.revenueReported) {
            return;
        }
        this.revenueReported = true;
        // eCPM is revenue per thousand impressions, so a revenue of 0.0025 USD becomes 2.5. The
        // value is stored in adInfo before the event builders read it back.
        this.adInfo.setEcpm(1000.0f * revenueUsd);

        // Ad type codes: 2 = app open, 0 = interstitial, 1 = any other format
        if (this instanceof BaseAppOpenAd){
            // The listener is optional; when AdsBootstrap has none, only the analytics events are
            // sent.
            ProgressListener progressListener = AdsBootstrap.getProgressListener();
            if (progressListener != null) {
                progressListener.onRevenue(2, this.adInfo.getEcpm());
            }

        }else if(this instanceof BaseInterstitialAdapter){
            ProgressListener progressListener = AdsBootstrap.getProgressListener();
            if (progressListener != null) {
                progressListener.onRevenue(0, this.adInfo.getEcpm());
            }
        }else{
            ProgressListener progressListener = AdsBootstrap.getProgressListener();
            if (progressListener != null) {
                progressListener.onRevenue(1, this.adInfo.getEcpm());
            }
        }
        // Revenue payload: group, placement, slot, the eCPM just set, network name, ad unit id,
        // and source and label when non-empty. Unlike the click payload, it carries no delay.
        final class RevenueJsonParams extends Lambda implements Function1 {
            RevenueJsonParams() {
                super(1);
            }

            public final void a(JSONObject it) {
                try {
                    Intrinsics.checkNotNullParameter(it, ByteStrings.decode(new byte[]{}, new byte[]{}));
                    it.put(ByteStrings.decode(new byte[]{}, new byte[]{}), AnalyticsEvent.getAdInfo(AnalyticsEvent.this).getGroup());
                    it.put(ByteStrings.decode(new byte[]{}, new byte[]{}), AnalyticsEvent.getAdInfo(AnalyticsEvent.this).getPlacementId());
                    it.put(ByteStrings.decode(new byte[]{}, new byte[]{}), AnalyticsEvent.getAdInfo(AnalyticsEvent.this).getSlot());
                    // Float.valueOf boxes the eCPM so the Object overload of put stores it as a
                    // Float.
                    it.put(ByteStrings.decode(new byte[]{}, new byte[]{}), Float.valueOf(AnalyticsEvent.getAdInfo(AnalyticsEvent.this).getEcpm()));
                    String networkName = AnalyticsEvent.getAdInfo(AnalyticsEvent.this).getNetworkName();
                    it.put(ByteStrings.decode(new byte[]{}, new byte[]{}), networkName == null ? "" : networkName);
                    it.put(ByteStrings.decode(new byte[]{}, new byte[]{}), AnalyticsEvent.getAdInfo(AnalyticsEvent.this).getAdUnitId());
                    String source = AnalyticsEvent.getSource(AnalyticsEvent.this);
                    if (source == null) {
                        source = null;
                    } else {
                        if (!(source.length() > 0)) {
                            source = null;
                        }
                    }
                    if (source != null) {
                        it.put(ByteStrings.decode(new byte[]{}, new byte[]{}), source);
                    }
                    String label = AnalyticsEvent.getLabel(AnalyticsEvent.this);
                    label = label == null ? null : !(label.length() > 0) ? null : label;
                    if (label != null) {
                        it.put(ByteStrings.decode(new byte[]{}, new byte[]{}), label);
                    }
                } catch (Throwable th) {
                    throw sneakyThrow(th);
                }
            }

            @Override
            public Object invoke(Object obj) {
                a((JSONObject) obj);
                return Unit.INSTANCE;
            }

            // Rethrows checked exceptions without declaring them
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
        Analytics.logJsonEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), new RevenueJsonParams());
        // Bundle copy of the revenue payload, with the same fields and the same empty-value rules
        // for source and label.
        final class RevenueBundleParams extends Lambda implements Function1 {
            RevenueBundleParams() {
                super(1);
            }

            public final void a(Bundle it) {
                Intrinsics.checkNotNullParameter(it, ByteStrings.decode(new byte[]{}, new byte[]{}));
                Analytics.put(it, ByteStrings.decode(new byte[]{}, new byte[]{}), AnalyticsEvent.getAdInfo(AnalyticsEvent.this).getGroup());
                Analytics.put(it, ByteStrings.decode(new byte[]{}, new byte[]{}), AnalyticsEvent.getAdInfo(AnalyticsEvent.this).getPlacementId());
                Analytics.put(it, ByteStrings.decode(new byte[]{}, new byte[]{}), AnalyticsEvent.getAdInfo(AnalyticsEvent.this).getSlot());
                Analytics.put(it, ByteStrings.decode(new byte[]{}, new byte[]{}), AnalyticsEvent.getAdInfo(AnalyticsEvent.this).getEcpm());
                String networkName = AnalyticsEvent.getAdInfo(AnalyticsEvent.this).getNetworkName();
                Analytics.put(it, ByteStrings.decode(new byte[]{}, new byte[]{}), networkName == null ? "" : networkName);
                Analytics.put(it, ByteStrings.decode(new byte[]{}, new byte[]{}), AnalyticsEvent.getAdInfo(AnalyticsEvent.this).getAdUnitId());
                String source = AnalyticsEvent.getSource(AnalyticsEvent.this);
                if (source == null) {
                    source = null;
                } else {
                    if (!(source.length() > 0)) {
                        source = null;
                    }
                }
                if (source != null) {
                    Analytics.put(it, ByteStrings.decode(new byte[]{}, new byte[]{}), source);
                }
                String label = AnalyticsEvent.getLabel(AnalyticsEvent.this);
                label = label == null ? null : !(label.length() > 0) ? null : label;
                if (label != null) {
                    Analytics.put(it, ByteStrings.decode(new byte[]{}, new byte[]{}), label);
                }
            }

            @Override
            public Object invoke(Object obj) {
                a((Bundle) obj);
                return Unit.INSTANCE;
            }
        }
        Analytics.logBundleEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), new RevenueBundleParams());

        // Second event pair with a different field set: group, network name, format label (empty
        // when null), ad unit id, adInfo's own revenue and tag. It omits source, label and eCPM.
        final class RevenueDetailsJson extends Lambda implements Function1 {
            RevenueDetailsJson() {
                super(1);
            }

            public final void a(JSONObject it) {
                try {
                    Intrinsics.checkNotNullParameter(it, ByteStrings.decode(new byte[]{}, new byte[]{}));
                    it.put(ByteStrings.decode(new byte[]{}, new byte[]{}), AnalyticsEvent.getAdInfo(AnalyticsEvent.this).getGroup());
                    String networkName = AnalyticsEvent.getAdInfo(AnalyticsEvent.this).getNetworkName();
                    it.put(ByteStrings.decode(new byte[]{}, new byte[]{}), networkName == null ? "" : networkName);
                    String formatLabel = AnalyticsEvent.getAdInfo(AnalyticsEvent.this).getFormatLabel();
                    it.put(ByteStrings.decode(new byte[]{}, new byte[]{}), formatLabel != null ? formatLabel : "");
                    it.put(ByteStrings.decode(new byte[]{}, new byte[]{}), AnalyticsEvent.getAdInfo(AnalyticsEvent.this).getAdUnitId());
                    it.put(ByteStrings.decode(new byte[]{}, new byte[]{}), AnalyticsEvent.getAdInfo(AnalyticsEvent.this).getRevenue());
                    it.put(ByteStrings.decode(new byte[]{}, new byte[]{}), AnalyticsEvent.getAdInfo(AnalyticsEvent.this).getTag());
                } catch (Throwable th) {
                    throw sneakyThrow(th);
                }
            }

            @Override
            public Object invoke(Object obj) {
                a((JSONObject) obj);
                return Unit.INSTANCE;
            }

            // Rethrows checked exceptions without declaring them
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
        Analytics.logJsonEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), new RevenueDetailsJson());
        // Bundle copy of RevenueDetailsJson, carrying the same six fields.
        final class RevenueDetailsBundle extends Lambda implements Function1 {
            RevenueDetailsBundle() {
                super(1);
            }

            public final void a(Bundle it) {
                Intrinsics.checkNotNullParameter(it, ByteStrings.decode(new byte[]{}, new byte[]{}));
                Analytics.put(it, ByteStrings.decode(new byte[]{}, new byte[]{}), AnalyticsEvent.getAdInfo(AnalyticsEvent.this).getGroup());
                String networkName = AnalyticsEvent.getAdInfo(AnalyticsEvent.this).getNetworkName();
                Analytics.put(it, ByteStrings.decode(new byte[]{}, new byte[]{}), networkName == null ? "" : networkName);
                String formatLabel = AnalyticsEvent.getAdInfo(AnalyticsEvent.this).getFormatLabel();
                Analytics.put(it, ByteStrings.decode(new byte[]{}, new byte[]{}), formatLabel != null ? formatLabel : "");
                Analytics.put(it, ByteStrings.decode(new byte[]{}, new byte[]{}), AnalyticsEvent.getAdInfo(AnalyticsEvent.this).getAdUnitId());
                Analytics.put(it, ByteStrings.decode(new byte[]{}, new byte[]{}), AnalyticsEvent.getAdInfo(AnalyticsEvent.this).getRevenue());
                Analytics.put(it, ByteStrings.decode(new byte[]{}, new byte[]{}), AnalyticsEvent.getAdInfo(AnalyticsEvent.this).getTag());
            }

            @Override
            public Object invoke(Object obj) {
                a((Bundle) obj);
                return Unit.INSTANCE;
            }
        }
        Analytics.logBundleEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), new RevenueDetailsBundle());
        // ThresholdReporter gets revenueUsd as passed in, not the eCPM, together with the slot and
        // the classify() key.
        ThresholdReporter.onEvent(revenueUsd, this.adInfo.getSlot(), classify());
    }
    /**
     * Reports the impression once. It notifies the ProgressListener with the ad type code and
     * fires onFirstImpression when the stored flag is unset. It then records shownAt and informs
     * ImpressionTracker.
     */
    public final void reportImpression() {
        if (this.impressionReported) {
            return;
        }
        this.impressionReported = true;
        // Read before the listener calls. The flag lives in KvStore under a fixed key, so it is
        // shared by every instance, and only an impression that finds it unset triggers
        // onFirstImpression.
        boolean firstImpressionSeen=KvStore.getBoolean(ByteStrings.decode(new byte[]{}, new byte[]{}));

        // Same ad type codes as in reportRevenue, with BaseAppOpenAd again checked first.
        if (this instanceof BaseAppOpenAd){
            ProgressListener progressListener = AdsBootstrap.getProgressListener();
            if (progressListener != null) {
                progressListener.onImpression(2);
            }

        }else if(this instanceof BaseInterstitialAdapter){
            ProgressListener progressListener = AdsBootstrap.getProgressListener();
            if (progressListener != null) {
                progressListener.onImpression(0);
            }
        }else{
            ProgressListener progressListener = AdsBootstrap.getProgressListener();
            if (progressListener != null) {
                progressListener.onImpression(1);
            }
        }
        // The flag is written even when no listener is present, so a first impression reported
        // before a listener is installed is not replayed later.
        if(!firstImpressionSeen){
            ProgressListener progressListener = AdsBootstrap.getProgressListener();
            if (progressListener != null) {
                progressListener.onFirstImpression();
            }
            KvStore.putBoolean(ByteStrings.decode(new byte[]{}, new byte[]{}),true);
        }
        // Set after the listener calls; reportClick measures its delay from this time.
        this.shownAt = System.currentTimeMillis();
        ImpressionTracker.onImpression(this.adInfo.getSlot(), classify());
    }

    /**
     * Static accessors let the local builder classes read private state, returning the current
     * value at the time of the call.
     */
    public static final AdInfo getAdInfo(AnalyticsEvent $this$adInfo) {
        return $this$adInfo.adInfo;
    }

    public static final long getShownAt(AnalyticsEvent $this$shownAt) {
        return $this$shownAt.shownAt;
    }

    public static final String getSource(AnalyticsEvent $this$source) {
        return $this$source.source;
    }

    /**
     * Only affects reports made after this call; reports already sent are guarded by their flags
     * and are not repeated.
     */
    public final void setSource(String source) {
        this.source = source;
    }

    public static final String getLabel(AnalyticsEvent $this$label) {
        return $this$label.label;
    }

    /**
     * Same rule as source: an empty label is treated as absent and left out of click and revenue
     * events.
     */
    public final void setLabel(String label) {
        this.label = label;
    }
}

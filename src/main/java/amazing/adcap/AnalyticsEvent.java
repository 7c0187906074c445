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

public abstract class AnalyticsEvent implements AdResult {

    private boolean expired;
    private boolean localValue;
    private boolean localLabel;
    private boolean innerState;
    private long localTimestamp;
    private long localStart;

    private final AdInfo session;
    private String source;
    private String label;

    public AnalyticsEvent(AdInfo session) {
        Intrinsics.checkNotNullParameter(session, ByteStrings.decode(new byte[]{}, new byte[]{}));
        this.session = session;
        this.localStart = System.currentTimeMillis();
    }

    public final boolean expire() {
        this.expired = true;
        return AdsBootstrap.isActive();
    }

    public String classify() {
        String name = session.getNetworkName();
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
        return this.expired || System.currentTimeMillis() - this.localStart > 27045000L;
    }

    public final void sendStart() {
        if (this.localValue) {
            return;
        }
        this.localValue = true;
        final class StartJsonParams extends Lambda implements Function1 {
            StartJsonParams() {
                super(1);
            }

            public final void a(JSONObject it) {
                try {
                    Intrinsics.checkNotNullParameter(it, ByteStrings.decode(new byte[]{}, new byte[]{}));
                    it.put(ByteStrings.decode(new byte[]{}, new byte[]{}), AnalyticsEvent.getSession(AnalyticsEvent.this).getGroup());
                    it.put(ByteStrings.decode(new byte[]{}, new byte[]{}), AnalyticsEvent.getSession(AnalyticsEvent.this).getPlacementId());
                    it.put(ByteStrings.decode(new byte[]{}, new byte[]{}), AnalyticsEvent.getSession(AnalyticsEvent.this).getSlot());
                    String networkName = AnalyticsEvent.getSession(AnalyticsEvent.this).getNetworkName();
                    it.put(ByteStrings.decode(new byte[]{}, new byte[]{}), networkName == null ? "" : networkName);
                    it.put(ByteStrings.decode(new byte[]{}, new byte[]{}), AnalyticsEvent.getSession(AnalyticsEvent.this).getAdUnitId());
                    it.put(ByteStrings.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis() - AnalyticsEvent.getEndTime(AnalyticsEvent.this));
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
        Analytics.logJsonEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), new StartJsonParams());
        final class StartBundleParams extends Lambda implements Function1 {
            StartBundleParams() {
                super(1);
            }

            public final void a(Bundle it) {
                Intrinsics.checkNotNullParameter(it, ByteStrings.decode(new byte[]{}, new byte[]{}));
                Analytics.put(it, ByteStrings.decode(new byte[]{}, new byte[]{}), AnalyticsEvent.getSession(AnalyticsEvent.this).getGroup());
                Analytics.put(it, ByteStrings.decode(new byte[]{}, new byte[]{}), AnalyticsEvent.getSession(AnalyticsEvent.this).getPlacementId());
                Analytics.put(it, ByteStrings.decode(new byte[]{}, new byte[]{}), AnalyticsEvent.getSession(AnalyticsEvent.this).getSlot());
                String networkName = AnalyticsEvent.getSession(AnalyticsEvent.this).getNetworkName();
                Analytics.put(it, ByteStrings.decode(new byte[]{}, new byte[]{}), networkName == null ? "" : networkName);
                Analytics.put(it, ByteStrings.decode(new byte[]{}, new byte[]{}), AnalyticsEvent.getSession(AnalyticsEvent.this).getAdUnitId());
                Analytics.put(it, ByteStrings.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis() - AnalyticsEvent.getEndTime(AnalyticsEvent.this));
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
        ImpressionTracker.onClick(this.session.getSlot(), classify());
    }

    public final void finish(float revenueUsd) {
        if (this.innerState) {
            return;
        }
        this.innerState = true;
        this.session.setRevenueMicros(1000.0f * revenueUsd);

        // Ad type codes: 2 = app open, 0 = interstitial, 1 = any other format
        if (this instanceof BaseAppOpenAd){
            ProgressListener progressListener = AdsBootstrap.getProgressListener();
            if (progressListener != null) {
                progressListener.onProgress(2, this.session.getRevenueMicros());
            }

        }else if(this instanceof BaseInterstitialAdapter){
            ProgressListener progressListener = AdsBootstrap.getProgressListener();
            if (progressListener != null) {
                progressListener.onProgress(0, this.session.getRevenueMicros());
            }
        }else{
            ProgressListener progressListener = AdsBootstrap.getProgressListener();
            if (progressListener != null) {
                progressListener.onProgress(1, this.session.getRevenueMicros());
            }
        }
        final class RevenueJsonParams extends Lambda implements Function1 {
            RevenueJsonParams() {
                super(1);
            }

            public final void a(JSONObject it) {
                try {
                    Intrinsics.checkNotNullParameter(it, ByteStrings.decode(new byte[]{}, new byte[]{}));
                    it.put(ByteStrings.decode(new byte[]{}, new byte[]{}), AnalyticsEvent.getSession(AnalyticsEvent.this).getGroup());
                    it.put(ByteStrings.decode(new byte[]{}, new byte[]{}), AnalyticsEvent.getSession(AnalyticsEvent.this).getPlacementId());
                    it.put(ByteStrings.decode(new byte[]{}, new byte[]{}), AnalyticsEvent.getSession(AnalyticsEvent.this).getSlot());
                    it.put(ByteStrings.decode(new byte[]{}, new byte[]{}), Float.valueOf(AnalyticsEvent.getSession(AnalyticsEvent.this).getRevenueMicros()));
                    String networkName = AnalyticsEvent.getSession(AnalyticsEvent.this).getNetworkName();
                    it.put(ByteStrings.decode(new byte[]{}, new byte[]{}), networkName == null ? "" : networkName);
                    it.put(ByteStrings.decode(new byte[]{}, new byte[]{}), AnalyticsEvent.getSession(AnalyticsEvent.this).getAdUnitId());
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
        final class RevenueBundleParams extends Lambda implements Function1 {
            RevenueBundleParams() {
                super(1);
            }

            public final void a(Bundle it) {
                Intrinsics.checkNotNullParameter(it, ByteStrings.decode(new byte[]{}, new byte[]{}));
                Analytics.put(it, ByteStrings.decode(new byte[]{}, new byte[]{}), AnalyticsEvent.getSession(AnalyticsEvent.this).getGroup());
                Analytics.put(it, ByteStrings.decode(new byte[]{}, new byte[]{}), AnalyticsEvent.getSession(AnalyticsEvent.this).getPlacementId());
                Analytics.put(it, ByteStrings.decode(new byte[]{}, new byte[]{}), AnalyticsEvent.getSession(AnalyticsEvent.this).getSlot());
                Analytics.put(it, ByteStrings.decode(new byte[]{}, new byte[]{}), AnalyticsEvent.getSession(AnalyticsEvent.this).getRevenueMicros());
                String networkName = AnalyticsEvent.getSession(AnalyticsEvent.this).getNetworkName();
                Analytics.put(it, ByteStrings.decode(new byte[]{}, new byte[]{}), networkName == null ? "" : networkName);
                Analytics.put(it, ByteStrings.decode(new byte[]{}, new byte[]{}), AnalyticsEvent.getSession(AnalyticsEvent.this).getAdUnitId());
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

        final class RevenueDetailsJson extends Lambda implements Function1 {
            RevenueDetailsJson() {
                super(1);
            }

            public final void a(JSONObject it) {
                try {
                    Intrinsics.checkNotNullParameter(it, ByteStrings.decode(new byte[]{}, new byte[]{}));
                    it.put(ByteStrings.decode(new byte[]{}, new byte[]{}), AnalyticsEvent.getSession(AnalyticsEvent.this).getGroup());
                    String networkName = AnalyticsEvent.getSession(AnalyticsEvent.this).getNetworkName();
                    it.put(ByteStrings.decode(new byte[]{}, new byte[]{}), networkName == null ? "" : networkName);
                    String formatLabel = AnalyticsEvent.getSession(AnalyticsEvent.this).getFormatLabel();
                    it.put(ByteStrings.decode(new byte[]{}, new byte[]{}), formatLabel != null ? formatLabel : "");
                    it.put(ByteStrings.decode(new byte[]{}, new byte[]{}), AnalyticsEvent.getSession(AnalyticsEvent.this).getAdUnitId());
                    it.put(ByteStrings.decode(new byte[]{}, new byte[]{}), AnalyticsEvent.getSession(AnalyticsEvent.this).getRevenue());
                    it.put(ByteStrings.decode(new byte[]{}, new byte[]{}), AnalyticsEvent.getSession(AnalyticsEvent.this).getTag());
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
        final class RevenueDetailsBundle extends Lambda implements Function1 {
            RevenueDetailsBundle() {
                super(1);
            }

            public final void a(Bundle it) {
                Intrinsics.checkNotNullParameter(it, ByteStrings.decode(new byte[]{}, new byte[]{}));
                Analytics.put(it, ByteStrings.decode(new byte[]{}, new byte[]{}), AnalyticsEvent.getSession(AnalyticsEvent.this).getGroup());
                String networkName = AnalyticsEvent.getSession(AnalyticsEvent.this).getNetworkName();
                Analytics.put(it, ByteStrings.decode(new byte[]{}, new byte[]{}), networkName == null ? "" : networkName);
                String formatLabel = AnalyticsEvent.getSession(AnalyticsEvent.this).getFormatLabel();
                Analytics.put(it, ByteStrings.decode(new byte[]{}, new byte[]{}), formatLabel != null ? formatLabel : "");
                Analytics.put(it, ByteStrings.decode(new byte[]{}, new byte[]{}), AnalyticsEvent.getSession(AnalyticsEvent.this).getAdUnitId());
                Analytics.put(it, ByteStrings.decode(new byte[]{}, new byte[]{}), AnalyticsEvent.getSession(AnalyticsEvent.this).getRevenue());
                Analytics.put(it, ByteStrings.decode(new byte[]{}, new byte[]{}), AnalyticsEvent.getSession(AnalyticsEvent.this).getTag());
            }

            @Override
            public Object invoke(Object obj) {
                a((Bundle) obj);
                return Unit.INSTANCE;
            }
        }
        Analytics.logBundleEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), new RevenueDetailsBundle());
        ThresholdReporter.onEvent(revenueUsd, this.session.getSlot(), classify());
    }
    public final void end() {
        if (this.localLabel) {
            return;
        }
        this.localLabel = true;
        boolean is_first=KvStore.getBoolean(ByteStrings.decode(new byte[]{}, new byte[]{}));

        if (this instanceof BaseAppOpenAd){
            ProgressListener progressListener = AdsBootstrap.getProgressListener();
            if (progressListener != null) {
                progressListener.onTick(2);
            }

        }else if(this instanceof BaseInterstitialAdapter){
            ProgressListener progressListener = AdsBootstrap.getProgressListener();
            if (progressListener != null) {
                progressListener.onTick(0);
            }
        }else{
            ProgressListener progressListener = AdsBootstrap.getProgressListener();
            if (progressListener != null) {
                progressListener.onTick(1);
            }
        }
        if(!is_first){
            ProgressListener progressListener = AdsBootstrap.getProgressListener();
            if (progressListener != null) {
                progressListener.onFinish();
            }
            KvStore.putBoolean(ByteStrings.decode(new byte[]{}, new byte[]{}),true);
        }
        this.localTimestamp = System.currentTimeMillis();
        ImpressionTracker.onImpression(this.session.getSlot(), classify());
    }

    public static final AdInfo getSession(AnalyticsEvent $this$session) {
        return $this$session.session;
    }

    public static final long getEndTime(AnalyticsEvent $this$endTime) {
        return $this$endTime.localTimestamp;
    }

    public static final String getSource(AnalyticsEvent $this$source) {
        return $this$source.source;
    }

    public final void setSource(String source) {
        this.source = source;
    }

    public static final String getLabel(AnalyticsEvent $this$label) {
        return $this$label.label;
    }

    public final void setLabel(String label) {
        this.label = label;
    }
}

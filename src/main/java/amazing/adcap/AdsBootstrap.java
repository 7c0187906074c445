/*
 * Starts the ad stack from a context. init keeps the application context, loads the page and stats
 * caches from AdDataStore's JSON, starts the impression tracker and threshold reporter, passes
 * AppLog's ssid to AppLovin as its user identifier, and then initializes the AppLovin SDK, which
 * logs an event when it finishes. All state is static and shared by every caller. refresh does
 * nothing until init has run. When AppLog has no ssid yet, a lazily built observer is registered
 * with AppLog so that the id can be set later.
 */
package amazing.adcap;

import android.app.Activity;
import android.content.Context;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.bytedance.applog.AppLog;
import com.google.android.gms.ads.AdActivity;

import amazing.analytics.Analytics;
import amazing.cache2.PageCache;
import amazing.cache2.PageParser;
import amazing.cache2.StatsCache;
import amazing.cache2.StatsParser;
import amazing.codec.ByteStrings;
import amazing.config.ThresholdReporter;
import amazing.impression.ImpressionTracker;

public final class AdsBootstrap {
    private static Context appContext;
    private static boolean initialized;
    private static boolean enabled = true;
    private static long startTime;
    private static ProgressListener listener;
    /**
     * Built on the first getObserver call, so an observer exists only once an ssid has been found
     * missing.
     */
    private static final kotlin.Lazy observer$delegate = kotlin.LazyKt.lazy(ObserverFactory.INSTANCE);

    /**
     * Each cache is rebuilt from whatever JSON AdDataStore holds now, which is why refresh can
     * rerun this to pick up newer data.
     */
    private static void initTrackers() {
        PageCache.load(PageParser.parseIndex(AdDataStore.getPageIndexJson()));
        StatsCache.load(StatsParser.parseStatsIndex(AdDataStore.getStatsIndexJson()));
        ImpressionTracker.init();
        ThresholdReporter.init();
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static ProgressListener getProgressListener() {
        return listener;
    }

    private static SsidObserver getObserver() {
        return (SsidObserver) observer$delegate.getValue();
    }

    // Read once from the key-value store; 0 means it has not been loaded yet.
    public static long readStartTime() {
        // A stored 0 cannot be told apart from not loaded, so the store is read again on every
        // call until it yields a nonzero value.
        if (startTime == 0L) {
            startTime = KeyValueStore.getLong(ByteStrings.decode(new byte[]{},
                    new byte[]{}));
        }
        return startTime;
    }

    public static long getStartTime() {
        return readStartTime();
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static boolean isActive() {
        // True only after init has run and while enabled holds.
        return initialized && enabled;
    }

    private static void initAppLovin(Context context) {
        AppLovinSdk instance = AppLovinSdk.getInstance(context);
        instance.setMediationProvider(ByteStrings.decode(new byte[]{}, new byte[]{}));
        // The SDK calls this back once its own setup is done, and the handler only logs an event.
        AppLovinSdk.initializeSdk(context, configuration -> onSdkInitialized(configuration));
    }

    private static void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        Analytics.logJsonEvent(ByteStrings.decode(new byte[]{},
                new byte[]{}), JsonAttributeSetter.INSTANCE);
    }

    public static void init(Context context) {
        // A null context throws here, before any static state changes.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, ByteStrings.decode(new byte[]{}, new byte[]{}));
        // The application context is kept instead of the caller's, so a passed activity is not
        // held past its own life.
        appContext = context.getApplicationContext();
        initialized = true;
        initTrackers();
        // Runs after appContext is set, because syncUserIdentifier skips AppLovin whenever
        // getAppContext returns null.
        syncUserIdentifier();
        initAppLovin(context);
    }

    public static boolean isAdActivity(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, ByteStrings.decode(new byte[]{}, new byte[]{}));
        return (activity instanceof AdActivity) || (activity instanceof AppLovinFullscreenActivity);
    }

    public static void setListener(ProgressListener listener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, ByteStrings.decode(new byte[]{}, new byte[]{}));
        AdsBootstrap.listener = listener;
    }

    public static void refresh() {
        // Before init there are no loaded caches to refresh, so the call returns without doing
        // anything.
        if (!isInitialized()) {
            return;
        }
        initTrackers();
    }

    // Without a known ssid yet, waits for AppLog to load it.
    public static void syncUserIdentifier() {
        String ssid = AppLog.getSsid();
        // A null or empty ssid both count as not known yet.
        if (ssid == null || ssid.length() == 0) {
            AppLog.addDataObserver(getObserver());
            return;
        }
        Context context = getAppContext();
        if (context != null) {
            AppLovinSdk.getInstance(context).setUserIdentifier(ssid);
        }
    }
}

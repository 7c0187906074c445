package com.welsatra.cleaner;

import amazing.adcap.AdFrequency;
import amazing.adcap.AdsBootstrap;
import amazing.adcap.ProgressListener;
import amazing.analytics2.AnalyticHelperKt;
import amazing.analytics2.EventParams;
import amazing.codec.ActivityLifecycleListener;
import amazing.codec.ByteStrings;
import amazing.codec.DefaultConfig;
import amazing.codec.Timestamp;
import kotlin.collections.MapsKt;
import amazing.config.Config;
import amazing.app.AppContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.TuplesKt;
import amazing.notify.NotificationScheduler;
import amazing.notify.NotificationTicker;
import amazing.referrer.InstallReferrerTracker;
import amazing.remote.Attribution;
import com.alibaba.android.arouter.launcher.ARouter;
import amazing.shared.ActivityNavigator;
import amazing.shared.KvStore;
import amazing.telemetry.Telemetry;
import kotlin.text.StringsKt;
import amazing.util.ProcessUtils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.format.DateUtils;
import android.support.multidex.MultiDex;
import android.webkit.WebView;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.AJX;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.LogLevel;
import com.welsatra.cleaner.core.AmazingWorker;
import com.welsatra.cleaner.ui.SplashActivity;
import com.welsatra.cleaner.ui.TabMainActivity;
import com.welsatra.module.battery.FuncBatteryActivity;
import com.welsatra.module.boost.FuncBoostActivity;
import com.welsatra.module.cpucooler.FuncCpuActivity;
import com.welsatra.module.junkui.FuncJunkCleanActivity;
import com.welsatra.security.R;
import com.bytedance.applog.AppLog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.weishu.reflection.Reflection;

import org.json.JSONObject;

public final class AppApplication extends Application {
    private Activity currentActivity;
    private long lastStopTime;

    public static final Activity getCurrentActivity(AppApplication application) {
        return application.currentActivity;
    }

    public static final long getLastStopTime(AppApplication application) {
        return application.lastStopTime;
    }

    public static final void setCurrentActivity(AppApplication application, Activity activity) {
        application.currentActivity = activity;
    }

    public static final void setLastStopTime(AppApplication application, long lastStopTime) {
        application.lastStopTime = lastStopTime;
    }

    private final void initRouter(AppApplication application) {
        ARouter.init(this);
    }

    private final void initAdjust() {
        AdjustConfig config = new AdjustConfig(this, ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
        config.setLogLevel(LogLevel.SUPRESS);
        config.setOnAttributionChangedListener(attribution -> onAttributionChanged(attribution));
        Adjust.onCreate(config);
        registerActivityLifecycleCallbacks(new ActivityLifecycleListener() {
            @Override
            public void onActivityPaused(Activity activity) {
                Adjust.onPause();
            }

            @Override
            public void onActivityResumed(Activity activity) {
                Adjust.onResume();
            }
        });
    }

    private static final void onAttributionChanged(AdjustAttribution attribution) {
        Map attributionMap = MapsKt.mapOf(
                TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), attribution.network),
                TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), attribution.creative),
                TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), attribution.adgroup),
                TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), attribution.adid),
                TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), attribution.clickLabel),
                TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), attribution.trackerName),
                TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), attribution.trackerToken),
                TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), attribution.campaign),
                TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), attribution.costType),
                TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), String.valueOf(attribution.costAmount)),
                TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), attribution.costCurrency));
        Map prefixedMap = new LinkedHashMap(MapsKt.mapCapacity(attributionMap.size()));
        Iterator it = attributionMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            prefixedMap.put(Intrinsics.stringPlus(ByteStrings.decode(new byte[]{}, new byte[]{}), entry.getKey()), entry.getValue());
        }
        AppLog.profileSet(new JSONObject(prefixedMap));
        String decode = ByteStrings.decode(new byte[]{}, new byte[]{});
        EventParams eventParams = new EventParams();
        eventParams.put(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
        String decode2 = ByteStrings.decode(new byte[]{}, new byte[]{});
        eventParams.put(decode2, attribution.network);
        AppLog.onEventV3(decode, eventParams.toMap());
        KvStore.putString(ByteStrings.decode(new byte[]{}, new byte[]{}), attribution.network);
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(com.blankj.utilcode.util.Utils.getApp());
        String decode3 = ByteStrings.decode(new byte[]{}, new byte[]{});
        firebaseAnalytics.setUserProperty(decode3, StringsKt.take(attribution.network, 36));
        String campaign = attribution.campaign;
        String truncatedCampaign = StringsKt.take(StringsKt.substringBefore(campaign, ByteStrings.decode(new byte[]{}, new byte[]{}), campaign), 36);
        firebaseAnalytics.setUserProperty(ByteStrings.decode(new byte[]{}, new byte[]{}), truncatedCampaign);
        Attribution.report$default(Intrinsics.stringPlus(ByteStrings.decode(new byte[]{}, new byte[]{}), attribution.network), null, 2, null);
    }

    private final void registerPeriodicSync() {
        String accountType = getString(R.string.cg);
        String accountName = getResources().getString(R.string.bu);
        String authority = getString(R.string.cf);
        AJX.addPeriodicSync(accountType, accountName, authority);
    }

    private final void schedulePeriodicWork() {
        PeriodicWorkRequest periodicRequest = new PeriodicWorkRequest.Builder(AmazingWorker.class,
                15 * 60 * 1000, TimeUnit.MILLISECONDS).addTag(
                ByteStrings.decode(new byte[]{}, new byte[]{})).build();
        WorkManager.getInstance(AppContext.getContext()).enqueue(periodicRequest);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        Reflection.unseal(base);
        MultiDex.install(this);
    }

    public static void onCreateInternal(AppApplication application) {
        application.callSuperOnCreate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            if (!Intrinsics.areEqual(application.getPackageName(), processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        if (ProcessUtils.isMainProcess(application)) {
            Timestamp.setTimestamp(System.currentTimeMillis());
            // 清理所有WorkManager任务
            WorkManager.getInstance(AppContext.getContext()).cancelAllWork();
            MMKV.initialize(application);
            if (KvStore.containsKey(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
                Telemetry.getInstance().start();
            }
            String channel = KvStore.getString(ByteStrings.decode(new byte[]{}, new byte[]{}));
            String appLogId = ByteStrings.decode(new byte[]{}, new byte[]{});
            if (channel == null || channel.length() == 0) {
                channel = ByteStrings.decode(new byte[]{}, new byte[]{});
            }
            AnalyticHelperKt.initAppLog(appLogId, channel);
            application.initRouter(application);
            application.initAdjust();
            Config.apply(DefaultConfig.getDefaults(), RefreshAction.INSTANCE);
            InstallReferrerTracker.fetchInstallReferrer();
            if (!KvStore.getBoolean(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
                KvStore.putLong(ByteStrings.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
                AnalyticHelperKt.reportEvent(ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            AdsBootstrap.setListener(new ProgressListener() {
                @Override
                public void onRevenue(int stage, float progress) {
                    AdjustEvent event = null;
                    if (stage == 0) {
                        event = new AdjustEvent(ByteStrings.decode(new byte[]{}, new byte[]{}));
                    } else if (stage == 1) {
                        event = new AdjustEvent(ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    if (event != null) {
                        event.setRevenue((double) progress, ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    Adjust.trackEvent(event);
                }

                @Override
                public void onFirstImpression() {
                    Adjust.trackEvent(new AdjustEvent(ByteStrings.decode(new byte[]{}, new byte[]{})));
                }

                @Override
                public void onImpression(int stage) {
                    AdjustEvent event = null;
                    if (stage == 0) {
                        event = new AdjustEvent(ByteStrings.decode(new byte[]{}, new byte[]{}));
                    } else if (stage == 1) {
                        event = new AdjustEvent(ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    if (event != null) {
                        Adjust.trackEvent(event);
                    }
                }
            });
            AdsBootstrap.init(application);
            AnalyticHelperKt.reportUsage();
            AnalyticHelperKt.reportUsage(() -> kotlin.Unit.INSTANCE, TrackEventAction.INSTANCE);
            application.registerPeriodicSync();
            application.schedulePeriodicWork();
            NotificationTicker.instance.start(application);
            NotificationScheduler.INSTANCE.init(application);
        }
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onStart(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onStart(owner);
                AppContext.setForeground(true);
                if (!KvStore.getBoolean(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
                    long elapsed = System.currentTimeMillis() - KvStore.getLong(ByteStrings.decode(new byte[]{}, new byte[]{}));
                    long limitSeconds = Config.getLong(ByteStrings.decode(new byte[]{}, new byte[]{}));
                    // at least one day since the recorded time, and within the configured limit (none if not positive)
                    if (elapsed >= DateUtils.DAY_IN_MILLIS && elapsed <= (limitSeconds <= 0L ? Long.MAX_VALUE : limitSeconds * 1000L)) {
                        Adjust.trackEvent(new AdjustEvent(ByteStrings.decode(new byte[]{}, new byte[]{})));
                        AnalyticHelperKt.reportEvent(ByteStrings.decode(new byte[]{}, new byte[]{}));
                        KvStore.putBoolean(ByteStrings.decode(new byte[]{}, new byte[]{}), true);
                    }
                }
                if (!KvStore.containsKey(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
                    return;
                }
                // the splash screen is shown again only when returning to an ordinary screen
                Activity current = AppApplication.getCurrentActivity(application);
                boolean skipSplash = true;
                if (current != null && !(current instanceof SplashActivity)
                        && !(current instanceof FuncBoostActivity)
                        && !(current instanceof FuncJunkCleanActivity)
                        && !(current instanceof FuncCpuActivity)
                        && !(current instanceof FuncBatteryActivity)) {
                    if (!AdsBootstrap.isAdActivity(current)) {
                        skipSplash = false;
                    }
                }
                long intervalMillis = TimeUnit.SECONDS.toMillis(Config.getLong(ByteStrings.decode(new byte[]{}, new byte[]{})));
                if (!skipSplash && SystemClock.elapsedRealtime() - intervalMillis > AppApplication.getLastStopTime(application) && AdFrequency.canShowAny()) {
                    Activity activity = AppApplication.getCurrentActivity(application);
                    if (activity != null) {
                        ActivityNavigator.startActivityWithExtras$default(activity, SplashActivity.class,
                                MapsKt.mapOf(TuplesKt.to(ByteStrings.decode(new byte[]{}, new byte[]{}), Boolean.TRUE)),
                                false, 4, null);
                    }
                }
            }

            @Override
            public void onStop(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onStop(owner);
                AppContext.setForeground(false);
                AppApplication.setLastStopTime(application, SystemClock.elapsedRealtime());
            }

            @Override
            public void onCreate(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onCreate(owner);
            }

            @Override
            public void onDestroy(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onDestroy(owner);
            }

            @Override
            public void onPause(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onPause(owner);
            }

            @Override
            public void onResume(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onResume(owner);
            }
        });
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleListener() {
            @Override
            public void onActivityDestroyed(Activity activity) {
                super.onActivityDestroyed(activity);
                if (Intrinsics.areEqual(activity, AppApplication.getCurrentActivity(application))) {
                    AppApplication.setCurrentActivity(application, null);
                }
            }

            @Override
            public void onActivityPostResumed(Activity activity) {
                super.onActivityPostResumed(activity);
                if (activity instanceof TabMainActivity) {
                    application.getActivityClasses().clear();
                } else {
                    application.getActivityClasses().add(activity.getClass());
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                super.onActivityStarted(activity);
                AppApplication.setCurrentActivity(application, activity);
            }
        });
    }

    private final List<Class<?>> activityClasses = new ArrayList();

    public final List<Class<?>> getActivityClasses() {
        return activityClasses;
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    @Override
    public void onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lcom/welsatra/cleaner/AppApplication;->onCreate()V");
        DexBridge.appClassOnCreateBefore(this);
        onCreateInternal(this);
    }

    private void callSuperOnCreate() {
        super.onCreate();
    }
}

/*
 * Decides when to post this app's reminder notifications and posts them, with every timed path
 * running through one background handler thread. Three kinds of message reach that handler: a
 * delayed trigger from scheduleReset, a package event forwarded by ReminderListener, and a delayed
 * follow-up to bus codes 102 and 103. Each is checked against a config flag before it reaches
 * trigger or showNotification. trigger picks one of four reminder types from a rotation read from
 * config, and showNotification posts a payload-based notification. Both apply screen, foreground,
 * interval and count limits, then build and post the notification through postNotification. The
 * static handler, currentKey, shownCounts and the values kept in KvStore are shared by all these
 * paths.
 */
package amazing.notify;

import amazing.analytics2.AnalyticHelperKt;
import amazing.analytics2.EventParams;
import amazing.app.AppContext;
import amazing.event.BusEvent;
import amazing.event.EventRegistry;
import amazing.codec.ByteStrings;
import amazing.config.Config;
import amazing.cooldown.Cooldown;
import amazing.util.DateFormatter;
import amazing.listener.ListenerEvent;
import amazing.events.Callback;
import amazing.notification.AppIconNotification;
import amazing.notification.BaseNotification;
import amazing.notification.BoostNotification;
import amazing.notification.JunkCleanNotification;
import amazing.notification.PayloadText;
import amazing.notification.ScanNotification;
import amazing.notification.StorageNotification;
import amazing.notifyviews.IntentFactory;
import kotlin.jvm.internal.Intrinsics;
import amazing.referrer.InstallReferrerTracker;
import amazing.services.ServiceHub;
import amazing.shared.KvStore;
import amazing.util.PendingIntentUtils;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.widget.RemoteViews;

import androidx.core.app.NotificationManagerCompat;

import com.welsatra.notification.NotificationIntentReceiver;
import com.welsatra.notification.R;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Singleton with a private constructor; INSTANCE and Companion refer to the same object, and all
 * mutable state is static, so every caller shares one set of counters and one handler.
 */
public final class NotificationScheduler {
    /**
     * Channel id passed to both addChannel and buildNotification for every notification this class
     * posts.
     */
    private static final String channelId;
    public static final NotificationScheduler INSTANCE = new NotificationScheduler();
    public static final NotificationScheduler Companion = INSTANCE;
    public static final String typeFive;
    public static final String junkCleanType;
    /**
     * Handler on a dedicated HandlerThread, so queued triggers and package events run one at a
     * time off the main thread, in the order their delays expire.
     */
    private static Handler handler;
    public static final String storageType;
    public static final String typeSeven;
    public static final String typeSix;
    public static final String boostType;
    public static final String scanType;
    /**
     * Target name of the most recently posted notification; postNotification cancels it through
     * cancelNotification before posting the next one, and setCurrentKey can overwrite it.
     */
    private static String currentKey = "";
    private static ArrayMap<String, Long> shownCounts = INSTANCE.resetCounts(new ArrayMap<>());

    static {
        ByteStrings.decode(new byte[]{}, new byte[]{});
        channelId = ByteStrings.decode(new byte[]{}, new byte[]{});
        storageType = ByteStrings.decode(new byte[]{}, new byte[]{});
        scanType = ByteStrings.decode(new byte[]{}, new byte[]{});
        boostType = ByteStrings.decode(new byte[]{}, new byte[]{});
        junkCleanType = ByteStrings.decode(new byte[]{}, new byte[]{});
        typeFive = ByteStrings.decode(new byte[]{}, new byte[]{});
        typeSix = ByteStrings.decode(new byte[]{}, new byte[]{});
        typeSeven = ByteStrings.decode(new byte[]{}, new byte[]{});
        // getLooper blocks until the started thread has prepared its looper, so start must come
        // first; the thread is never quit and lives as long as the process.
        HandlerThread thread = new HandlerThread(ByteStrings.decode(new byte[]{}, new byte[]{}));
        thread.start();
        Looper looper = thread.getLooper();
        // 1: delayed trigger, 2: package listener event, 3: bus event
        handler = new Handler(looper) {
            @Override
            public void handleMessage(Message msg) {
                // The bus-event message carries no payload and just runs trigger with force true,
                // which skips the interval and per-type cooldown checks but not the counts.
                Intrinsics.checkNotNullParameter(msg, ByteStrings.decode(new byte[]{}, new byte[]{}));
                int what = msg.what;
                if (what != 1) {
                    if (what != 2) {
                        if (what == 3 && Config.isEnabled(InstallReferrerTracker.appendSourceSuffix$default(ByteStrings.decode(new byte[]{}, new byte[]{}), false, 1, null))) {
                            INSTANCE.trigger(true, ByteStrings.decode(new byte[]{}, new byte[]{}));
                            return;
                        }
                        return;
                    }
                    // Package-event messages must carry a String payload in obj; a null obj throws
                    // on the handler thread instead of being ignored.
                    Object obj = msg.obj;
                    if (obj == null) {
                        throw new NullPointerException(ByteStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    String payload = (String) obj;
                    // arg1 carries the event kind set by ReminderListener (2 attach, 1 detach, 3
                    // update), which showNotification uses to pick the notification class.
                    int kind = msg.arg1;
                    if (Config.isEnabled(InstallReferrerTracker.appendSourceSuffix$default(ByteStrings.decode(new byte[]{}, new byte[]{}), false, 1, null))) {
                        NotificationScheduler.access$dispatchShow(INSTANCE, payload, kind, ByteStrings.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    return;
                }
                // The delayed trigger from scheduleReset, run non-forced so the interval and
                // cooldown checks apply.
                if (Config.isEnabled(InstallReferrerTracker.appendSourceSuffix$default(ByteStrings.decode(new byte[]{}, new byte[]{}), false, 1, null))) {
                    NotificationScheduler.triggerStatic$default(INSTANCE, false, ByteStrings.decode(new byte[]{}, new byte[]{}), 1, null);
                }
            }
        };
    }

    private NotificationScheduler() {
    }

    public static final Handler access$getHandler$p() {
        return handler;
    }

    /**
     * Bridge that lets the anonymous handler reach the private showNotification; the handler
     * ignores the returned flag.
     */
    public static final boolean access$dispatchShow(NotificationScheduler scheduler, String payload, int kind, String source) {
        return scheduler.showNotification(payload, kind, source);
    }

    /**
     * Daily cap check for one reminder type: the type picks a config key, with unknown types
     * falling to a shared default key. A limit of 0 means no cap; otherwise the count stored under
     * today's buildKey(type) must be below the limit. For example, limit 3 with 2 shown returns
     * true; after the third show increments the count to 3 it returns false until the date part of
     * the key changes.
     */
    private final boolean isDue(String source, String type) {
        String configKey;
        int hashCode = type.hashCode();
        if (hashCode == -870907421 && type.equals(junkCleanType)) {
            configKey = ByteStrings.decode(new byte[]{}, new byte[]{});
        } else if (hashCode == -723748462 && type.equals(scanType)) {
            configKey = ByteStrings.decode(new byte[]{}, new byte[]{});
        } else if (hashCode == 552655917 && type.equals(boostType)) {
            configKey = ByteStrings.decode(new byte[]{}, new byte[]{});
        } else if (hashCode == 2035766149 && type.equals(storageType)) {
            configKey = ByteStrings.decode(new byte[]{}, new byte[]{});
        } else {
            configKey = ByteStrings.decode(new byte[]{}, new byte[]{});
        }
        long limit = Config.getLong(InstallReferrerTracker.appendSourceSuffix$default(configKey, false, 1, null));
        if (limit == 0) {
            return true;
        }
        return KvStore.getInt(buildKey(type)) < limit;
    }

    /**
     * Writes six stored flags as true only when one particular key is absent, so once that key
     * exists, flags the user or other code changed are not overwritten.
     */
    private final void initDefaults() {
        if (!KvStore.containsKey(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
            KvStore.putBoolean(ByteStrings.decode(new byte[]{}, new byte[]{}), true);
            KvStore.putBoolean(ByteStrings.decode(new byte[]{}, new byte[]{}), true);
            KvStore.putBoolean(ByteStrings.decode(new byte[]{}, new byte[]{}), true);
            KvStore.putBoolean(ByteStrings.decode(new byte[]{}, new byte[]{}), true);
            KvStore.putBoolean(ByteStrings.decode(new byte[]{}, new byte[]{}), true);
            KvStore.putBoolean(ByteStrings.decode(new byte[]{}, new byte[]{}), true);
        }
    }

    /**
     * Clears the map and seeds three source keys at 0, returning the same map so it can serve as
     * the field initializer; scheduleReset calls it again to start a new counting period.
     */
    private final ArrayMap<String, Long> resetCounts(ArrayMap<String, Long> arrayMap) {
        arrayMap.clear();
        arrayMap.put(ByteStrings.decode(new byte[]{}, new byte[]{}), 0L);
        arrayMap.put(ByteStrings.decode(new byte[]{}, new byte[]{}), 0L);
        arrayMap.put(ByteStrings.decode(new byte[]{}, new byte[]{}), 0L);
        return arrayMap;
    }

    /**
     * Default-argument helper: when bit 1 of mask is set, the passed force is replaced by false;
     * the last parameter is ignored.
     */
    public static void triggerStatic$default(NotificationScheduler scheduler, boolean force, String source, int mask, Object unused) {
        if ((mask & 1) != 0) {
            force = false;
        }
        scheduler.trigger(force, source);
    }

    /**
     * Posting is allowed while the app is in the background, or in the foreground only when the
     * config flag permits it.
     */
    private final boolean isNotifyAllowed() {
        boolean enabled = Config.isEnabled(ByteStrings.decode(new byte[]{}, new byte[]{}));
        return !AppContext.isForeground() || enabled;
    }

    /**
     * Uses PowerManager.isInteractive, so notifications are never posted while the screen is off;
     * a missing service throws rather than returning false.
     */
    private final boolean isScreenOn() {
        Object systemService = com.blankj.utilcode.util.Utils.getApp().getSystemService(PowerManager.class);
        if (systemService == null) {
            throw new NullPointerException(ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return ((PowerManager) systemService).isInteractive();
    }

    /**
     * Builds the analytics parameters (a fixed pair, the type when non-null, and the source), then
     * reads one value back out of the bundle and passes it to reportEventIfNotListed along with
     * the parameters.
     */
    private final void logEvent(String type, String source) {
        EventParams eventParams = new EventParams();
        eventParams.put(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
        if (type != null) {
            eventParams.put(ByteStrings.decode(new byte[]{}, new byte[]{}), type);
        }
        eventParams.put(ByteStrings.decode(new byte[]{}, new byte[]{}), source);
        String string = eventParams.toBundle().getString(ByteStrings.decode(new byte[]{}, new byte[]{}));
        AnalyticHelperKt.reportEventIfNotListed(ByteStrings.decode(new byte[]{}, new byte[]{}), string, eventParams);
    }

    /**
     * Re-enables the default flags through initDefaults when any of three conditions holds: the
     * app's version code is below a configured threshold, the time since first install exceeds a
     * configured number of seconds, or it exceeds one of two referrer-suffixed limits chosen by
     * whether a stored key exists. For example, a limit of 86400 s with an install 2 days old
     * gives 172,800,000 ms > 86,400,000 ms, which triggers the reset.
     */
    private final void checkExpiry() {
        int threshold = (int) Config.getLong(ByteStrings.decode(new byte[]{}, new byte[]{}));
        com.blankj.utilcode.util.AppUtils.AppInfo info = com.blankj.utilcode.util.AppUtils.getAppInfo();
        // When app info is unavailable, Integer.MAX_VALUE is used, so the version check can never
        // pass and the install-age checks decide.
        if ((info != null ? info.getVersionCode() : Integer.MAX_VALUE) < threshold) {
            initDefaults();
            return;
        }
        long maxInstallAgeSeconds = Config.getLong(ByteStrings.decode(new byte[]{}, new byte[]{}));
        // Config values are in seconds and are scaled by 1000 to compare with millisecond times; a
        // configured 0 makes any elapsed time exceed the limit.
        if (System.currentTimeMillis() - getFirstInstallTime() > maxInstallAgeSeconds * 1000L) {
            initDefaults();
            return;
        }
        if (KvStore.containsKey(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
            long limit = Config.getLong(InstallReferrerTracker.appendSourceSuffix$default(ByteStrings.decode(new byte[]{}, new byte[]{}), false, 1, null)) * 1000L;
            if (System.currentTimeMillis() - getFirstInstallTime() > limit) {
                initDefaults();
                return;
            }
            return;
        }
        long limit2 = Config.getLong(InstallReferrerTracker.appendSourceSuffix$default(ByteStrings.decode(new byte[]{}, new byte[]{}), false, 1, null)) * 1000L;
        if (System.currentTimeMillis() - getFirstInstallTime() > limit2) {
            initDefaults();
        }
    }

    /**
     * Builds and posts one notification under the given id. It creates a cancel broadcast (request
     * code id) and a dismiss broadcast (request code id + 2), both aimed at
     * NotificationIntentReceiver inside this package. It binds the notification's content into
     * large, medium and small RemoteViews, cancels the previously posted notification, registers
     * the channel, and posts everything through NotificationManagerCompat.
     */
    private final void postNotification(BaseNotification baseNotification, int id, String source) {
        NotificationManagerCompat manager = NotificationManagerCompat.from(com.blankj.utilcode.util.Utils.getApp());
        Intrinsics.checkNotNullExpressionValue(manager, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intent intent = new Intent(com.blankj.utilcode.util.Utils.getApp(), NotificationIntentReceiver.class).putExtra(ByteStrings.decode(new byte[]{}, new byte[]{}), baseNotification.getTargetName());
        Intrinsics.checkNotNullExpressionValue(intent, ByteStrings.decode(new byte[]{}, new byte[]{}));
        intent.setPackage(com.blankj.utilcode.util.AppUtils.getAppPackageName());
        NotificationIntentReceiver.Companion companion = NotificationIntentReceiver.Companion;
        intent.setAction(companion.getCancelAction());
        PendingIntent broadcast = PendingIntent.getBroadcast(com.blankj.utilcode.util.Utils.getApp(), id, intent, PendingIntentUtils.getPendingIntentFlags());
        RemoteViews remoteViews;
        RemoteViews remoteViews2;
        RemoteViews remoteViews3;
        // When this flag is on, the action layouts are used and a second PendingIntent from
        // buildPendingIntent is bound alongside the cancel broadcast; otherwise the plain layouts
        // get only the cancel broadcast.
        boolean isEnabled = Config.isEnabled(InstallReferrerTracker.appendSourceSuffix(ByteStrings.decode(new byte[]{}, new byte[]{}), !InstallReferrerTracker.shouldTrackReferrer()));
        if (isEnabled) {
            PendingIntent buildPendingIntent = baseNotification.buildPendingIntent(source);
            remoteViews = new RemoteViews(com.blankj.utilcode.util.AppUtils.getAppPackageName(), R.layout.notification_large_action);
            Intrinsics.checkNotNullExpressionValue(broadcast, ByteStrings.decode(new byte[]{}, new byte[]{}));
            IntentFactory.bindViewsWithIntent(remoteViews, baseNotification, broadcast, buildPendingIntent);
            remoteViews2 = new RemoteViews(com.blankj.utilcode.util.AppUtils.getAppPackageName(), R.layout.notification_medium_action);
            IntentFactory.bindViewsWithIntent(remoteViews2, baseNotification, broadcast, buildPendingIntent);
            remoteViews3 = new RemoteViews(com.blankj.utilcode.util.AppUtils.getAppPackageName(), R.layout.notification_small_action);
            IntentFactory.bindViewsWithIntent(remoteViews3, baseNotification, broadcast, buildPendingIntent);
        } else {
            remoteViews = new RemoteViews(com.blankj.utilcode.util.AppUtils.getAppPackageName(), R.layout.notification_large);
            Intrinsics.checkNotNullExpressionValue(broadcast, ByteStrings.decode(new byte[]{}, new byte[]{}));
            IntentFactory.bindViews(remoteViews, baseNotification, broadcast);
            remoteViews2 = new RemoteViews(com.blankj.utilcode.util.AppUtils.getAppPackageName(), R.layout.notification_medium);
            IntentFactory.bindViews(remoteViews2, baseNotification, broadcast);
            remoteViews3 = new RemoteViews(com.blankj.utilcode.util.AppUtils.getAppPackageName(), R.layout.notification_small);
            IntentFactory.bindViews(remoteViews3, baseNotification, broadcast);
        }
        // Cancelling by currentKey keeps only one of these notifications showing, but only when
        // the previous target name matches one of the keys cancelNotification recognizes; any
        // other name cancels nothing.
        cancelNotification(currentKey);
        currentKey = baseNotification.getTargetName();
        String channel = channelId;
        // On Android 8 and later a notification posted to a channel that doesn't exist isn't
        // shown, so the channel is registered before notify.
        IntentFactory.addChannel(manager, channel, baseNotification.getTargetName());
        Intent dismissIntent = new Intent(com.blankj.utilcode.util.Utils.getApp(), NotificationIntentReceiver.class);
        dismissIntent.setPackage(com.blankj.utilcode.util.AppUtils.getAppPackageName());
        dismissIntent.setAction(companion.getDismissAction());
        PendingIntent clearIntent = PendingIntent.getBroadcast(com.blankj.utilcode.util.Utils.getApp(), id + 2, dismissIntent, PendingIntentUtils.getPendingIntentFlags());
        Bitmap bitmap = baseNotification.loadLargeIcon();
        CharSequence title = baseNotification.getTitle();
        Spanned message = baseNotification.getMessage();
        PendingIntent contentIntent = baseNotification.createPendingIntent(source);
        Intrinsics.checkNotNullExpressionValue(clearIntent, ByteStrings.decode(new byte[]{}, new byte[]{}));
        // The views go in small, medium, large order, the reverse of the order in which they were
        // built.
        manager.notify(id, IntentFactory.buildNotification(channel, bitmap, title, message, remoteViews3, remoteViews2, remoteViews, contentIntent, clearIntent));
    }

    /**
     * Per-type counter key: the type, a separator and today's date formatted with a fixed pattern,
     * so each new formatted date starts a separate count for isDue.
     */
    private final String buildKey(String type) {
        return type + ByteStrings.decode(new byte[]{}, new byte[]{}) + DateFormatter.format(new Date(), ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Junk-clean reminder, posted under id 130. The checks run in order: the stored enable flag,
     * the config flag, the daily cap from isDue, and, unless forced, a cooldown. After posting it
     * logs, stores the show time and increments today's counter for the type.
     */
    private final boolean showJunkCleanReminder(boolean force, String source) {
        if (!KvStore.getBoolean(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
            return false;
        }
        if (!Config.isEnabled(InstallReferrerTracker.appendSourceSuffix$default(ByteStrings.decode(new byte[]{}, new byte[]{}), false, 1, null))) {
            return false;
        }
        if (!isDue(source, junkCleanType)) {
            return false;
        }
        // The cooldown compares the time since Cooldown slot 3 with configured seconds times 1000.
        // For example, a 3600 s cooldown with the last action 30 minutes ago gives 1,800,000 <
        // 3,600,000, so nothing is shown.
        if (!force && System.currentTimeMillis() - Cooldown.getStoredTime(3, -1) < Config.getLong(InstallReferrerTracker.appendSourceSuffix$default(ByteStrings.decode(new byte[]{}, new byte[]{}), false, 1, null)) * 1000) {
            return false;
        }
        postNotification(new JunkCleanNotification(), 130, source);
        logEvent(junkCleanType, source);
        KvStore.putLong(ByteStrings.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        String typeKey = buildKey(junkCleanType);
        KvStore.putInt(typeKey, KvStore.getInt(typeKey) + 1);
        return true;
    }

    /**
     * Scan reminder, gated the same way as the junk-clean one but using Cooldown slot 2 and
     * notification id 120.
     */
    private final boolean showScanReminder(boolean force, String source) {
        if (!KvStore.getBoolean(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
            return false;
        }
        if (!Config.isEnabled(InstallReferrerTracker.appendSourceSuffix$default(ByteStrings.decode(new byte[]{}, new byte[]{}), false, 1, null))) {
            return false;
        }
        if (!isDue(source, scanType)) {
            return false;
        }
        if (!force && System.currentTimeMillis() - Cooldown.getStoredTime(2, -1) < Config.getLong(InstallReferrerTracker.appendSourceSuffix$default(ByteStrings.decode(new byte[]{}, new byte[]{}), false, 1, null)) * 1000) {
            return false;
        }
        postNotification(new ScanNotification(), 120, source);
        logEvent(scanType, source);
        KvStore.putLong(ByteStrings.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        String typeKey = buildKey(scanType);
        KvStore.putInt(typeKey, KvStore.getInt(typeKey) + 1);
        return true;
    }

    /**
     * Boost reminder, using Cooldown slot 4 and notification id 140; otherwise the same gates and
     * bookkeeping.
     */
    private final boolean showBoostReminder(boolean force, String source) {
        if (!KvStore.getBoolean(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
            return false;
        }
        if (!Config.isEnabled(InstallReferrerTracker.appendSourceSuffix$default(ByteStrings.decode(new byte[]{}, new byte[]{}), false, 1, null))) {
            return false;
        }
        if (!isDue(source, boostType)) {
            return false;
        }
        if (!force && System.currentTimeMillis() - Cooldown.getStoredTime(4, -1) < Config.getLong(InstallReferrerTracker.appendSourceSuffix$default(ByteStrings.decode(new byte[]{}, new byte[]{}), false, 1, null)) * 1000) {
            return false;
        }
        postNotification(new BoostNotification(), 140, source);
        logEvent(boostType, source);
        KvStore.putLong(ByteStrings.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        String typeKey = buildKey(boostType);
        KvStore.putInt(typeKey, KvStore.getInt(typeKey) + 1);
        return true;
    }

    /**
     * Storage reminder, using Cooldown slot 1 and notification id 110; otherwise the same gates
     * and bookkeeping.
     */
    private final boolean showStorageReminder(boolean force, String source) {
        if (!KvStore.getBoolean(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
            return false;
        }
        if (!Config.isEnabled(InstallReferrerTracker.appendSourceSuffix$default(ByteStrings.decode(new byte[]{}, new byte[]{}), false, 1, null))) {
            return false;
        }
        if (!isDue(source, storageType)) {
            return false;
        }
        if (!force && System.currentTimeMillis() - Cooldown.getStoredTime(1, -1) < Config.getLong(InstallReferrerTracker.appendSourceSuffix$default(ByteStrings.decode(new byte[]{}, new byte[]{}), false, 1, null)) * 1000) {
            return false;
        }
        postNotification(new StorageNotification(), 110, source);
        logEvent(storageType, source);
        KvStore.putLong(ByteStrings.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        String typeKey = buildKey(storageType);
        KvStore.putInt(typeKey, KvStore.getInt(typeKey) + 1);
        return true;
    }

    /**
     * Posts a payload-based notification for a package event. It rejects an empty payload, an off
     * screen, a disallowed foreground state or a cleared stored flag. It then refreshes defaults
     * and enforces the per-source cap from config, where 0 means unlimited. Finally it replaces
     * any visible reminder with id 150 and counts the show for the source.
     */
    private final boolean showNotification(String payload, int kind, String source) {
        if (TextUtils.isEmpty(payload)) {
            return false;
        } else if (!isScreenOn()) {
            return false;
        } else if (!isNotifyAllowed()) {
            return false;
        } else if (!KvStore.getBoolean(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
            return false;
        } else {
            checkExpiry();
            long limit = Config.getLong(InstallReferrerTracker.appendSourceSuffix$default(ByteStrings.decode(new byte[]{}, new byte[]{}), false, 1, null));
            if (limit != 0) {
                ArrayMap<String, Long> arrayMap = shownCounts;
                // A source with no entry yet counts as 0, so new sources pass the cap until they
                // reach the limit.
                Long count = arrayMap.get(source);
                if (count == null) {
                    count = 0L;
                }
                if (count.longValue() >= limit) {
                    return false;
                }
            }
            NotificationManagerCompat manager = NotificationManagerCompat.from(com.blankj.utilcode.util.Utils.getApp());
            Intrinsics.checkNotNullExpressionValue(manager, ByteStrings.decode(new byte[]{}, new byte[]{}));
            // Clears all four rotation reminders (110, 120, 130, 140) so the payload notification
            // is not shown alongside one of them.
            manager.cancel(110);
            manager.cancel(140);
            manager.cancel(120);
            manager.cancel(130);
            BaseNotification notification;
            // Kind 2 (attach events from ReminderListener) uses PayloadText; kinds 1 and 3, and
            // any other value, use AppIconNotification.
            if (kind == 2) {
                notification = new PayloadText(payload);
            } else {
                notification = new AppIconNotification(payload);
            }
            postNotification(notification, 150, source);
            logEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), source);
            KvStore.putLong(ByteStrings.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
            ArrayMap<String, Long> arrayMap2 = shownCounts;
            Long count2 = arrayMap2.get(source);
            if (count2 == null) {
                count2 = 0L;
            }
            arrayMap2.put(source, Long.valueOf(count2.longValue() + 1));
            return true;
        }
    }

    /**
     * Cancels the notification matching a key by comparing the hash first and then the full
     * string, so a hash match with a different string returns without cancelling. The four
     * reminder types cancel their own ids and store a timestamp. typeSix and typeSeven cancel 160
     * and 170 without storing one. typeFive and one more key fall through to cancel id 150 and
     * store a timestamp, and unknown keys do nothing.
     */
    public final void cancelNotification(String key) {
        Intrinsics.checkNotNullParameter(key, ByteStrings.decode(new byte[]{}, new byte[]{}));
        NotificationManagerCompat manager = NotificationManagerCompat.from(com.blankj.utilcode.util.Utils.getApp());
        Intrinsics.checkNotNullExpressionValue(manager, ByteStrings.decode(new byte[]{}, new byte[]{}));
        switch (key.hashCode()) {
            case -870907421:
                if (!key.equals(junkCleanType)) {
                    return;
                }
                manager.cancel(130);
                KvStore.putLong(ByteStrings.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
                return;
            case -838846263:
                if (!key.equals(typeFive)) {
                    return;
                }
                break;
            case -723748462:
                if (!key.equals(scanType)) {
                    return;
                }
                manager.cancel(120);
                KvStore.putLong(ByteStrings.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
                return;
            case -55827181:
                if (!key.equals(typeSix)) {
                    return;
                }
                manager.cancel(160);
                return;
            case -55003207:
                if (!key.equals(typeSeven)) {
                    return;
                }
                manager.cancel(170);
                return;
            case 552655917:
                if (!key.equals(boostType)) {
                    return;
                }
                manager.cancel(140);
                KvStore.putLong(ByteStrings.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
                return;
            case 1153603515:
                if (!key.equals(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
                    return;
                }
                break;
            case 2035766149:
                if (!key.equals(storageType)) {
                    return;
                }
                manager.cancel(110);
                KvStore.putLong(ByteStrings.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
                return;
            default:
                return;
        }
        manager.cancel(150);
        KvStore.putLong(ByteStrings.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
    }

    /**
     * Reads the install time from PackageManager; any failure falls back to a value kept in
     * KvStore, so the result depends on that value having been written earlier.
     */
    public final long getFirstInstallTime() {
        long firstInstallTime;
        try {
            firstInstallTime = com.blankj.utilcode.util.Utils.getApp().getPackageManager()
                    .getPackageInfo(com.blankj.utilcode.util.Utils.getApp().getPackageName(), 0).firstInstallTime;
        } catch (Exception e) {
            firstInstallTime = KvStore.getLong(ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        return firstInstallTime;
    }

    /**
     * Registers for bus events, starts the package listener with a ReminderListener, then
     * initializes ServiceHub, in that order. If a later step throws, the earlier registrations
     * stay in place, and the throwable is rethrown unchanged.
     */
    public final void init(Context context) {
        try {
            Intrinsics.checkNotNullParameter(context, ByteStrings.decode(new byte[]{}, new byte[]{}));
            EventRegistry.register(this);
            com.pl.packagelistener.SdkInitializer.init(context).setCallback(new ReminderListener()).validate();
            ServiceHub.getInstance().init(context);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Zeroes the per-source counts, then queues a non-forced trigger 1.2 s later; each call queues
     * another message, so repeated calls produce repeated triggers.
     */
    public final void scheduleReset() {
        resetCounts(shownCounts);
        handler.sendEmptyMessageDelayed(1, 1200L);
    }

    public final void setCurrentKey(String key) {
        Intrinsics.checkNotNullParameter(key, ByteStrings.decode(new byte[]{}, new byte[]{}));
        currentKey = key;
    }

    /**
     * Only bus codes 102 and 103 schedule a trigger, and only when the flag is on. The handler
     * checks the flag again when the message runs 1.2 s later, so turning it off in between still
     * cancels the show.
     */
    @Subscribe
    public final void onEvent(BusEvent<?> busEvent) {
        if (busEvent != null) {
            int code = busEvent.getCode();
            if ((code == 102 || code == 103) && Config.isEnabled(InstallReferrerTracker.appendSourceSuffix$default(ByteStrings.decode(new byte[]{}, new byte[]{}), false, 1, null))) {
                handler.sendEmptyMessageDelayed(3, 1200L);
            }
        }
    }

    /**
     * Main entry for rotation reminders. It returns early when the screen is off or posting isn't
     * allowed, refreshes defaults, and unless forced enforces a minimum interval since the last
     * show. It then applies per-source caps, picks the type at the stored rotation index and tries
     * to show it. On failure it falls back to a forced junk-clean reminder.
     */
    public final void trigger(boolean force, String source) {
        boolean shown;
        Intrinsics.checkNotNullParameter(source, ByteStrings.decode(new byte[]{}, new byte[]{}));
        if (!isScreenOn()) {
            return;
        }
        if (!isNotifyAllowed()) {
            return;
        }
        checkExpiry();
        if (!force) {
            long installTime = KvStore.getLong(ByteStrings.decode(new byte[]{}, new byte[]{}));
            // When no last-show time is stored, the stored install time is used as the default, so
            // the first show also waits out the interval counted from install.
            long lastTime = KvStore.getLong(ByteStrings.decode(new byte[]{}, new byte[]{}), installTime);
            long interval = Config.getLong(InstallReferrerTracker.appendSourceSuffix$default(ByteStrings.decode(new byte[]{}, new byte[]{}), false, 1, null));
            long millis = 1000;
            long altInterval = Config.getLong(InstallReferrerTracker.appendSourceSuffix$default(ByteStrings.decode(new byte[]{}, new byte[]{}), false, 1, null)) * millis;
            // One specific source uses its own interval; all others use the general one, both in
            // seconds. For example, 1800 s with the last show 10 minutes ago gives 600,000 <
            // 1,800,000, so trigger returns.
            boolean tooSoon = Intrinsics.areEqual(source, ByteStrings.decode(new byte[]{}, new byte[]{}))
                    ? System.currentTimeMillis() - lastTime < altInterval
                    : System.currentTimeMillis() - lastTime < interval * millis;
            if (tooSoon) {
                return;
            }
        }
        long firstLimit = Config.getLong(InstallReferrerTracker.appendSourceSuffix$default(ByteStrings.decode(new byte[]{}, new byte[]{}), false, 1, null));
        long secondLimit = Config.getLong(InstallReferrerTracker.appendSourceSuffix$default(ByteStrings.decode(new byte[]{}, new byte[]{}), false, 1, null));
        // Two specific sources each have their own cap (0 disables it), checked against
        // shownCounts; other sources have no cap here.
        if (Intrinsics.areEqual(source, ByteStrings.decode(new byte[]{}, new byte[]{})) && firstLimit != 0) {
            ArrayMap<String, Long> arrayMap = shownCounts;
            Long count = arrayMap.get(source);
            if (count == null) {
                count = 0L;
            }
            if (count.longValue() >= firstLimit) {
                return;
            }
        }
        if (Intrinsics.areEqual(source, ByteStrings.decode(new byte[]{}, new byte[]{})) && secondLimit != 0) {
            ArrayMap<String, Long> arrayMap2 = shownCounts;
            Long count2 = arrayMap2.get(source);
            if (count2 == null) {
                count2 = 0L;
            }
            if (count2.longValue() >= secondLimit) {
                return;
            }
        }
        // Notification types are shown in the configured rotation order
        int index = KvStore.getInt(ByteStrings.decode(new byte[]{}, new byte[]{}));
        List typeOrder = kotlin.text.StringsKt.split(Config.getString(InstallReferrerTracker.appendSourceSuffix$default(ByteStrings.decode(new byte[]{}, new byte[]{}), false, 1, null)), new String[]{ByteStrings.decode(new byte[]{}, new byte[]{})}, false, 0);
        if (typeOrder.isEmpty()) {
            return;
        }
        // The stored index wraps when the configured list has shrunk: with 3 entries and a stored
        // index of 5, 5 % 3 = 2 picks the last entry.
        if (index >= typeOrder.size()) {
            index %= typeOrder.size();
        }
        // Entries are matched exactly as split, with no trimming, so an entry that differs in any
        // character matches no type and counts as a failed show.
        String type = (String) typeOrder.get(index);
        int hashCode = type.hashCode();
        if (hashCode == -870907421 && type.equals(junkCleanType)) {
            shown = showJunkCleanReminder(force, source);
        } else if (hashCode == -723748462 && type.equals(scanType)) {
            shown = showScanReminder(force, source);
        } else if (hashCode == 552655917 && type.equals(boostType)) {
            shown = showBoostReminder(force, source);
        } else if (hashCode == 2035766149 && type.equals(storageType)) {
            shown = showStorageReminder(force, source);
        } else {
            shown = false;
        }
        // The index advances only after a successful show, wrapping at the end: with 3 entries,
        // index 2 becomes 3 % 3 = 0. After a failure the same entry is tried again next time.
        if (shown) {
            KvStore.putLong(ByteStrings.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
            int next = index + 1;
            if (next >= typeOrder.size()) {
                next %= typeOrder.size();
            }
            KvStore.putInt(ByteStrings.decode(new byte[]{}, new byte[]{}), next);
        } else {
            KvStore.putLong(ByteStrings.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
            // The fallback passes force true, which skips the junk-clean cooldown but still needs
            // its enable flags and daily cap, so it can also return false.
            shown = showJunkCleanReminder(true, source);
        }
        // The per-source count rises only when something was posted, and never for one excluded
        // source.
        if (shown && !Intrinsics.areEqual(source, ByteStrings.decode(new byte[]{}, new byte[]{}))) {
            ArrayMap<String, Long> arrayMap3 = shownCounts;
            Long count3 = arrayMap3.get(source);
            if (count3 == null) {
                count3 = 0L;
            }
            arrayMap3.put(source, Long.valueOf(count3.longValue() + 1));
        }
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so this cast performs no check and checked exceptions propagate
        // unchanged; the RuntimeException return type is never produced and exists so callers can
        // write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * Forwards each package-listener callback to the handler as message 2 with the event payload
     * and a kind in arg1, delayed by 2 s. Callbacks arriving within that window are all queued,
     * not merged.
     */
    public static final class ReminderListener implements Callback {
        ReminderListener() {
        }

        @Override
        public void onAttach(ListenerEvent updateEvent) {
            Intrinsics.checkNotNullParameter(updateEvent, ByteStrings.decode(new byte[]{}, new byte[]{}));
            // Message.obtain reuses a pooled message; the handler recycles it after handleMessage,
            // so it must not be kept after sending.
            Message obtain = Message.obtain();
            obtain.what = 2;
            obtain.obj = updateEvent.getPayload();
            obtain.arg1 = 2;
            NotificationScheduler.access$getHandler$p().sendMessageDelayed(obtain, 2000L);
        }

        @Override
        public void onDetach(ListenerEvent updateEvent) {
            Intrinsics.checkNotNullParameter(updateEvent, ByteStrings.decode(new byte[]{}, new byte[]{}));
            Message obtain = Message.obtain();
            obtain.what = 2;
            obtain.obj = updateEvent.getPayload();
            obtain.arg1 = 1;
            NotificationScheduler.access$getHandler$p().sendMessageDelayed(obtain, 2000L);
        }

        @Override
        public void onUpdate(ListenerEvent updateEvent) {
            Intrinsics.checkNotNullParameter(updateEvent, ByteStrings.decode(new byte[]{}, new byte[]{}));
            Message obtain = Message.obtain();
            obtain.what = 2;
            obtain.obj = updateEvent.getPayload();
            obtain.arg1 = 3;
            NotificationScheduler.access$getHandler$p().sendMessageDelayed(obtain, 2000L);
        }
    }
}

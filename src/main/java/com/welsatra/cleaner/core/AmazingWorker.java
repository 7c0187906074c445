/*
 * Runs as a WorkManager job that reports device state to analytics: whether an accessibility
 * service is enabled, whether overlay and storage permissions are granted, and whether a given
 * package is installed. A timestamp in KvStore gates the report, and that timestamp is written
 * only after the events are sent.
 */
package com.welsatra.cleaner.core;

import amazing.analytics2.AnalyticHelperKt;
import amazing.analytics2.EventParams;
import amazing.codec.ByteStrings;
import amazing.navigation.PackageChecker;
import amazing.shared.KvStore;
import amazing.util.AccessibilityUtils;
import amazing.util.SafUtils;

import com.welsatra.cleaner.TrackEventAction;

import android.content.Context;
import android.text.format.DateUtils;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.blankj.utilcode.util.PermissionUtils;

public final class AmazingWorker extends Worker {
    /**
     * Kept from the constructor because the accessibility and package checks in doWork need a
     * Context.
     */
    private final Context context;

    static {
        // Runs once when the class loads, before any worker exists; it calls ByteStrings.decode
        // and creates the single Companion instance, keeping neither result.
        ByteStrings.decode(new byte[]{}, new byte[]{});
        new Companion();
    }

    public AmazingWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    @NonNull
    @Override
    public Worker.Result doWork() {
        // Called on every run, before the timestamp check, so this call is not limited to once a
        // day.
        AnalyticHelperKt.reportUsage(() -> kotlin.Unit.INSTANCE, TrackEventAction.INSTANCE);
        // The state report below is sent at most once per day.
        if (DateUtils.isToday(KvStore.getLong(ByteStrings.decode(new byte[]{}, new byte[]{})))) {
            return Worker.Result.success();
        }
        // The three checks below are independent, and each logs its own event only when its result
        // is true. For example, with accessibility and storage on but overlay off, two of these
        // events are logged, plus the package event.
        boolean a11y = AccessibilityUtils.isAccessibilityServiceEnabled(context);
        if (a11y) {
            EventParams params = new EventParams();
            params.put(ByteStrings.decode(new byte[]{}, new byte[]{}),
                    ByteStrings.decode(new byte[]{}, new byte[]{}));
            String key = params.build().getString(ByteStrings.decode(new byte[]{}, new byte[]{}));
            AnalyticHelperKt.logEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), key, params);
        }
        boolean overlay = PermissionUtils.isGrantedDrawOverlays();
        if (overlay) {
            EventParams params = new EventParams();
            params.put(ByteStrings.decode(new byte[]{}, new byte[]{}),
                    ByteStrings.decode(new byte[]{}, new byte[]{}));
            String key = params.build().getString(ByteStrings.decode(new byte[]{}, new byte[]{}));
            AnalyticHelperKt.logEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), key, params);
        }
        boolean storage = SafUtils.hasStoragePermission();
        if (storage) {
            EventParams params = new EventParams();
            params.put(ByteStrings.decode(new byte[]{}, new byte[]{}),
                    ByteStrings.decode(new byte[]{}, new byte[]{}));
            String key = params.build().getString(ByteStrings.decode(new byte[]{}, new byte[]{}));
            AnalyticHelperKt.logEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), key, params);
        }
        // Unlike the checks above, this event is logged on every run that gets past the daily
        // check, and the installed result picks the value of its second parameter.
        boolean installed = PackageChecker.isPackageInstalled(context, ByteStrings.decode(new byte[]{}, new byte[]{}));
        EventParams params = new EventParams();
        params.put(ByteStrings.decode(new byte[]{}, new byte[]{}),
                ByteStrings.decode(new byte[]{}, new byte[]{}));
        params.put(ByteStrings.decode(new byte[]{}, new byte[]{}),
                installed ? ByteStrings.decode(new byte[]{}, new byte[]{}) : ByteStrings.decode(new byte[]{}, new byte[]{}));
        String key = params.build().getString(ByteStrings.decode(new byte[]{}, new byte[]{}));
        AnalyticHelperKt.logEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), key, params);
        // Written only after every event call returns. If one of them throws, no timestamp is
        // stored and the next run sends the whole report again.
        KvStore.putLong(ByteStrings.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        return Worker.Result.success();
    }

    public static final class Companion {
        private Companion() {
        }
    }
}

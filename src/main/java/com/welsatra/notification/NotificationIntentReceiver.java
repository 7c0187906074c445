/*
 * Receives broadcasts for three app-specific notification actions and forwards two of them to the
 * shared NotificationScheduler. The static initializer builds each action string once by appending
 * a suffix to the app package name. Static getters and a mirroring Companion expose these strings.
 * onReceive drops any other action, then reads one string extra. A dismiss sets the scheduler's
 * current key to an empty string, while a cancel passes the extra to cancelNotification and is
 * ignored when the extra is empty.
 */
package com.welsatra.notification;

import amazing.codec.ByteStrings;
import amazing.notify.NotificationScheduler;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;

public final class NotificationIntentReceiver extends BroadcastReceiver {
    /**
     * Companion-object holder, created once in the static block.
     */
    public static final Companion Companion;
    /**
     * These three are assigned only in the static initializer and read through the getters below.
     */
    private static String cancelAction;
    private static String dismissAction;
    private static String defaultAction;

    public static final String getCancelAction() {
        return cancelAction;
    }

    public static final String getDismissAction() {
        return dismissAction;
    }

    public static final String getDefaultAction() {
        return defaultAction;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // The Kotlin intrinsic throws at once if either argument is null, before any action checks
        // run.
        Intrinsics.checkNotNullParameter(context, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(intent, ByteStrings.decode(new byte[]{}, new byte[]{}));
        // A null action fails all three TextUtils.equals checks, so an intent with no action is
        // ignored here.
        if (!TextUtils.equals(intent.getAction(), cancelAction) && !TextUtils.equals(intent.getAction(), dismissAction)
                && !TextUtils.equals(intent.getAction(), defaultAction)) {
            return;
        }
        final String stringExtra = intent.getStringExtra(ByteStrings.decode(new byte[]{}, new byte[]{}));
        // TextUtils.isEmpty is true for null or "", so a cancel without an extra stops here, while
        // dismiss and default continue even with no extra.
        if (TextUtils.isEmpty(stringExtra) && TextUtils.equals(intent.getAction(), cancelAction)) {
            return;
        }
        final String action = intent.getAction();
        if (Intrinsics.areEqual(action, dismissAction)) {
            NotificationScheduler.INSTANCE.setCurrentKey("");
        } else if (Intrinsics.areEqual(action, cancelAction)) {
            // This cannot fail: the earlier check already returned for a cancel whose extra was
            // null or empty.
            Intrinsics.checkNotNull(stringExtra);
            NotificationScheduler.INSTANCE.cancelNotification(stringExtra);
        } else {
            Intrinsics.areEqual(action, defaultAction);
        }

    }

    static {
        ByteStrings.decode(new byte[]{}, new byte[]{});
        Companion = new Companion(null);
        // Each action is the app package name followed by a suffix, so the three strings differ
        // between installed apps and are computed once, when the class first loads.
        cancelAction = Intrinsics.stringPlus(AppUtils.getAppPackageName(), ByteStrings.decode(new byte[]{}, new byte[]{}));
        dismissAction = Intrinsics.stringPlus(AppUtils.getAppPackageName(), ByteStrings.decode(new byte[]{}, new byte[]{}));
        defaultAction = Intrinsics.stringPlus(AppUtils.getAppPackageName(), ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Mirrors the outer static getters so that callers using a companion object read the same
     * three values.
     */
    public static final class Companion {
        private Companion() {
        }

        public final String getCancelAction() {
            return NotificationIntentReceiver.getCancelAction();
        }

        public final String getDismissAction() {
            return NotificationIntentReceiver.getDismissAction();
        }

        public final String getDefaultAction() {
            return NotificationIntentReceiver.getDefaultAction();
        }

        /**
         * Marker constructor, called with null from the static initializer; it only delegates to
         * the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

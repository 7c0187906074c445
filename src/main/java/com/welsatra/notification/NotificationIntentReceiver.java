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
    public static final Companion Companion;
    private static String clearAction;
    private static String clearAction2;
    private static String defaultAction;

    public static final String getReplyAction() {
        return clearAction;
    }

    public static final String getClearAction() {
        return clearAction2;
    }

    public static final String getDefaultAction() {
        return defaultAction;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        Intrinsics.checkNotNullParameter(context, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(intent, ByteStrings.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.equals(intent.getAction(), clearAction) && !TextUtils.equals(intent.getAction(), clearAction2)
                && !TextUtils.equals(intent.getAction(), defaultAction)) {
            return;
        }
        final String stringExtra = intent.getStringExtra(ByteStrings.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty((CharSequence) stringExtra) && TextUtils.equals(intent.getAction(), clearAction)) {
            return;
        }
        final String action = intent.getAction();
        if (Intrinsics.areEqual(action, clearAction2)) {
            NotificationScheduler.INSTANCE.setCurrentKey("");
        } else if (Intrinsics.areEqual(action, clearAction)) {
            Intrinsics.checkNotNull(stringExtra);
            NotificationScheduler.INSTANCE.cancelNotification(stringExtra);
        } else {
            Intrinsics.areEqual(action, defaultAction);
        }

    }

    static {
        ByteStrings.decode(new byte[]{}, new byte[]{});
        Companion = new Companion(null);
        clearAction = Intrinsics.stringPlus(AppUtils.getAppPackageName(), ByteStrings.decode(new byte[]{}, new byte[]{}));
        clearAction2 = Intrinsics.stringPlus(AppUtils.getAppPackageName(), ByteStrings.decode(new byte[]{}, new byte[]{}));
        defaultAction = Intrinsics.stringPlus(AppUtils.getAppPackageName(), ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    public static final class Companion {
        private Companion() {
        }

        public final String getReplyAction() {
            return NotificationIntentReceiver.getReplyAction();
        }

        public final String getClearAction() {
            return NotificationIntentReceiver.getClearAction();
        }

        public final String getDefaultAction() {
            return NotificationIntentReceiver.getDefaultAction();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

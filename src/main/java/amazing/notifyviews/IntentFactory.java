package amazing.notifyviews;

import amazing.notification.BaseNotification;

import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.text.Spanned;
import android.widget.RemoteViews;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.blankj.utilcode.util.Utils;
import com.welsatra.notification.R;

/** Fills the reminder's custom views, makes its channel and builds the notification. */
public final class IntentFactory {
    private IntentFactory() {
    }

    /** Title, message, icon and the close button (a broadcast to the receiver). */
    public static void bindViews(RemoteViews views, BaseNotification notification, PendingIntent button) {
        views.setTextViewText(R.id.notification_title, notification.getTitle());
        views.setTextViewText(R.id.notification_message, notification.getMessage());
        views.setImageViewResource(R.id.notification_icon, notification.getIconRes());
        views.setOnClickPendingIntent(R.id.notification_close, button);
    }

    /** As {@link #bindViews}, plus the action button that opens the feature. */
    public static void bindViewsWithIntent(RemoteViews views, BaseNotification notification, PendingIntent button, PendingIntent action) {
        bindViews(views, notification, button);
        views.setTextViewText(R.id.notification_action, notification.getDescription());
        views.setOnClickPendingIntent(R.id.notification_action, action);
    }

    public static void addChannel(NotificationManagerCompat manager, String id, String name) {
        manager.createNotificationChannel(new NotificationChannelCompat.Builder(id, NotificationManagerCompat.IMPORTANCE_HIGH)
                .setName(name)
                .build());
    }

    public static Notification buildNotification(String channel, Bitmap largeIcon, CharSequence title, Spanned message,
                                                 RemoteViews small, RemoteViews medium, RemoteViews large,
                                                 PendingIntent content, PendingIntent delete) {
        return new NotificationCompat.Builder(Utils.getApp(), channel)
                .setSmallIcon(R.drawable.notification_small_icon)
                .setLargeIcon(largeIcon)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setCustomContentView(small)
                .setCustomHeadsUpContentView(medium)
                .setCustomBigContentView(large)
                .setContentIntent(content)
                .setDeleteIntent(delete)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .build();
    }
}

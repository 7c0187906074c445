package amazing.notify;

import android.content.Context;
import android.widget.RemoteViews;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.blankj.utilcode.util.Utils;
import com.welsatra.notification.R;

/**
 * The resident notification (turned on and off by the Settings switch); the feature screens report their progress to it.
 * {@link #INSTANCE} and {@link #updater} are the same object.
 */
public final class ProgressNotification {
    public static final ProgressNotification INSTANCE = new ProgressNotification();
    public static final ProgressNotification updater = INSTANCE;
    /** The reminders use 110 to 170. */
    public static final int NOTIFICATION_ID = 100;

    private boolean started;
    private int progress;

    private ProgressNotification() {
    }

    public synchronized void start() {
        started = true;
        refresh();
    }

    public synchronized void stop() {
        started = false;
        NotificationManagerCompat.from(Utils.getApp()).cancel(NOTIFICATION_ID);
    }

    public void reset() {
        setProgress(0);
    }

    public synchronized void setProgress(int value) {
        progress = value;
        refresh();
    }

    public void update(int value) {
        setProgress(value);
    }

    /** Shows the notification with the current progress, while started. */
    public synchronized void refresh() {
        if (!started) {
            return;
        }
        Context context = Utils.getApp();
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        String channel = context.getString(R.string.progress_notification);
        manager.createNotificationChannel(new NotificationChannelCompat.Builder(channel, NotificationManagerCompat.IMPORTANCE_LOW)
                .setName(channel)
                .build());
        String content = context.getString(R.string.progress_notification_content, progress);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.layout_notification_message_with_setting);
        views.setTextViewText(R.id.tv_title, channel);
        views.setTextViewText(R.id.tv_content, content);
        manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(context, channel)
                .setSmallIcon(R.drawable.notification_small_icon)
                .setContentTitle(channel)
                .setContentText(content)
                .setCustomContentView(views)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .build());
    }
}

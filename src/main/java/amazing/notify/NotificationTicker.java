package amazing.notify;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

/**
 * Drives the reminder scheduler over time: each unlock starts a new round ({@code scheduleReset()}), and each minute's
 * tick asks it for a reminder (its handler's message 1); the scheduler's own gates decide whether one is shown.
 */
public final class NotificationTicker {
    public static final NotificationTicker instance = new NotificationTicker();

    private boolean started;

    private NotificationTicker() {
    }

    public synchronized void start(Application application) {
        if (started) {
            return;
        }
        started = true;
        IntentFilter filter = new IntentFilter(Intent.ACTION_USER_PRESENT);
        filter.addAction(Intent.ACTION_TIME_TICK);
        application.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
                    NotificationScheduler.INSTANCE.scheduleReset();
                    return;
                }
                Handler handler = NotificationScheduler.access$getHandler$p();
                if (!handler.hasMessages(1)) {
                    handler.sendEmptyMessage(1);
                }
            }
        }, filter);
    }
}

/*
 * Drives the app's notification and background entry points under Robolectric with a plain
 * Application, so no app startup code runs and each test sets up only what it needs. setUp grants
 * the notification permission and initialises MMKV before any test reads or writes KvStore. Each
 * test then calls one entry point: the scheduler trigger, the resident progress notification, the
 * package-install listener, the WorkManager worker or the push service. It checks the one effect
 * that call leaves behind: a stored value, a posted notification, a queued handler message or a
 * finished work state.
 */
package amazing.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import amazing.codec.ByteStrings;
import amazing.shared.KvStore;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.firebase.messaging.RemoteMessage;
import com.tencent.mmkv.MMKV;
import com.welsatra.cleaner.core.AmazingWorker;
import com.welsatra.cleaner.core.MyFirebaseMessagingService;

import java.util.Collections;
import java.util.concurrent.Executor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The notification and background jobs, each as far as the hidden strings (all "") let it go. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationJobsTest {
    /** Every KvStore key of the code is this one hidden string. */
    private static final String HIDDEN = ByteStrings.decode(new byte[0], new byte[0]);

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Granted up front so that posting a notification is not refused by the runtime permission
        // check on SDK levels that have one.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // MMKV has to be initialised with a context before its first use, and every KvStore read
        // or write in these tests comes after this line.
        MMKV.initialize(app);
    }

    @Test
    public void triggerReachesTheFallbackReminder() {
        KvStore.putBoolean(HIDDEN, true); // the reminder switches, as the settings screen writes them
        NotificationScheduler.INSTANCE.trigger(true, "test");
        // The rotation list (split on "") holds no known type, so NotificationScheduler:586 stores the time and falls back
        // to showJunkCleanReminder; that time lands in the one shared key, so showJunkCleanReminder's switch read (:273) is off: nothing is posted.
        assertTrue(KvStore.getLong(HIDDEN) > 0);
    }

    @Test
    public void residentNotificationShowsItsProgress() {
        // The notification is started before the update so there is a notification under
        // NOTIFICATION_ID for update(40) to change.
        ProgressNotification.INSTANCE.start();
        ProgressNotification.updater.update(40);
        Notification shown = shadowOf(app.getSystemService(NotificationManager.class))
                .getNotification(ProgressNotification.NOTIFICATION_ID);
        // The expected text pairs the content string with the value passed to update, 40.
        assertEquals("progress_notification_content 40", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Stopped at the end so the notification started here does not outlast the test.
        ProgressNotification.INSTANCE.stop();
    }

    @Test
    public void appInstallReachesTheSchedulersListener() {
        // init attaches the scheduler's listeners to the application, and the broadcast below
        // reaches them only after this call.
        NotificationScheduler.INSTANCE.init(app);
        // A package: URI with ACTION_PACKAGE_ADDED has the shape of the system's install
        // broadcast; the package name itself is arbitrary.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.installed")));
        // idle() runs only tasks that are already due, such as the broadcast delivery and what the
        // receiver posts at once; a message delayed by 2 s stays queued because the clock does not
        // move, so hasMessages can still see it.
        shadowOf(Looper.getMainLooper()).idle();
        // ReminderListener.onAttach queued the "installed" message; run 2 s later, showNotification stops where
        // PayloadText's pending intent is routed to "" (amazing.intent.IntentFactory -> RouteResolver.resolveRouteClass).
        assertTrue(NotificationScheduler.access$getHandler$p().hasMessages(2));
    }

    @Test
    public void workerRunsToSuccess() throws Exception {
        // A direct executor runs each task on the calling thread, so WorkManager's bookkeeping and
        // the worker itself run inline instead of on background threads the test could not wait
        // for.
        Executor direct = Runnable::run;
        Configuration config = new Configuration.Builder().setExecutor(direct).setTaskExecutor(direct).build();
        // setDelegate replaces the instance that WorkManager.getInstance returns, because the
        // plain Application has no startup provider to create one; the final true asks
        // WorkManagerImpl for its in-memory test database.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, config, new WorkManagerTaskExecutor(direct), true));
        OneTimeWorkRequest request = OneTimeWorkRequest.from(AmazingWorker.class);
        WorkManager.getInstance(app).enqueue(request);
        // Runs whatever WorkManager posted to the main thread before the state is read.
        shadowOf(Looper.getMainLooper()).idle();
        // getWorkInfoById returns a future; with the direct executors the work has already
        // finished, so get() does not wait on another thread.
        assertEquals(WorkInfo.State.SUCCEEDED, WorkManager.getInstance(app).getWorkInfoById(request.getId()).get().getState());
    }

    @Test
    public void pushMessageAndTokenAreHandled() {
        // setupService creates the service and calls onCreate, as the system does before it
        // delivers any message.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // A data-only message with one arbitrary entry; the test fails if handling it throws.
        service.onMessageReceived(new RemoteMessage(Collections.singletonMap("k", "v")));
        service.onNewToken("token-1");
        // onNewToken is the last write before this read, so the shared key holds the token.
        assertEquals("token-1", KvStore.getString(HIDDEN));
    }
}

// Stand-in for the package-listener SDK's StartupManager (obfuscated name; working: listens for package changes and calls the app's callback).
package amazing.startup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import amazing.app.AppContext;
import amazing.events.Callback;
import amazing.listener.ListenerEvent;

import com.pl.packagelistener.SdkInitializer;

/**
 * start() registers, once, for packages added, removed and replaced; each change goes to
 * {@code SdkInitializer.getCallback()} as onAttach / onDetach / onUpdate with the package name as the event's payload.
 */
public final class StartupManager {
    private static final StartupManager instance = new StartupManager();

    private BroadcastReceiver receiver;

    private StartupManager() {
    }

    public static StartupManager getInstance() {
        return instance;
    }

    public synchronized void start() {
        if (receiver != null) {
            return;
        }
        // SdkInitializer.init puts the context into AppContext just before it starts this.
        Context context = AppContext.getContext();
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                dispatch(intent);
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        filter.addDataScheme("package");
        context.registerReceiver(receiver, filter);
    }

    private static void dispatch(Intent intent) {
        Callback callback = SdkInitializer.getCallback();
        Uri data = intent.getData();
        if (callback == null || data == null) {
            return;
        }
        boolean replacing = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false);
        ListenerEvent event = new ListenerEvent(data.getSchemeSpecificPart());
        String action = intent.getAction();
        if (Intent.ACTION_PACKAGE_REPLACED.equals(action)) {
            callback.onUpdate(event);
        } else if (Intent.ACTION_PACKAGE_ADDED.equals(action) && !replacing) {
            callback.onAttach(event);
        } else if (Intent.ACTION_PACKAGE_REMOVED.equals(action) && !replacing) {
            callback.onDetach(event);
        }
    }
}

/*
 * Holds the Application for code that has no context, along with a foreground flag that other code
 * sets. get falls back to utilcode's Utils app until init stores the application. getApp,
 * getApplication and getContext all return that same object.
 */
package amazing.app;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

/** The application context and whether the app is in the foreground. */
public final class AppContext {
    private static Application application;
    /**
     * Volatile, so a value set on one thread is seen by reads on other threads without locking.
     */
    private static volatile boolean foreground;

    private AppContext() {
    }

    public static void init(Context context) {
        application = (Application) context.getApplicationContext();
    }

    /** The application; before {@link #init} it is the one the process runs. */
    public static Application get() {
        return application != null ? application : Utils.getApp();
    }

    public static Application getApp() {
        return get();
    }

    public static Application getApplication() {
        return get();
    }

    public static Application getContext() {
        return get();
    }

    public static boolean isForeground() {
        return foreground;
    }

    public static void setForeground(boolean isForeground) {
        foreground = isForeground;
    }
}

package amazing.services;

import android.content.Context;

/** Holds the application context for the app's background services; the scheduler hands it over at init. */
public final class ServiceHub {
    private static final ServiceHub instance = new ServiceHub();

    private Context context;

    private ServiceHub() {
    }

    public static ServiceHub getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }
}

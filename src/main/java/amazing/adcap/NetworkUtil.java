/*
 * Reports whether the device has a connected active network, using the app context from
 * AdsBootstrap and the system connectivity service.
 */
package amazing.adcap;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.RequiresPermission;

public final class NetworkUtil {

    @RequiresPermission("android.permission.ACCESS_NETWORK_STATE")
    private static NetworkInfo getActiveNetworkInfo() {
        Context ctx = AdsBootstrap.getAppContext();
        // Before bootstrap has a context, the check reports no network instead of throwing.
        if (ctx == null) return null;
        ConnectivityManager cm =
                (ConnectivityManager) ctx.getSystemService(amazing.p0.e.a(new byte[]{}, new byte[]{}));
        if (cm == null) return null;
        return cm.getActiveNetworkInfo();
    }

    @RequiresPermission("android.permission.ACCESS_NETWORK_STATE")
    static boolean isNetworkConnected() {
        NetworkInfo info = getActiveNetworkInfo();
        // A network that is present but not yet connected counts as offline.
        return info != null && info.isConnected();
    }

}

package amazing.navigation;

import amazing.codec.ByteStrings;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

public class PackageChecker {
    /**
     * Checks if the application with the given package is installed on this device.
     *
     * @param context The context
     * @param pkg     The package name
     * @return true if the application is installed on this device
     */
    public static boolean isPackageInstalled(Context context, String pkg) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(pkg, 0);
        } catch (PackageManager.NameNotFoundException e) {
            Log.w(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}), e);
        }
        return packageInfo != null;
    }
}

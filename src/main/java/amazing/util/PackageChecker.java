package amazing.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import amazing.app.AppContext;

public class PackageChecker {
    public static boolean isPackageInstalled(String packageName) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = AppContext.get().getPackageManager()
                    .getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException ignore) {
        }
        return packageInfo != null;
    }
}

package amazing.util;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import amazing.app.AppContext;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PackageInfoUtils {

    public static ApplicationInfo getArchiveApplicationInfo(PackageManager pm, String archiveFilePath) {
        try {
            PackageInfo info = pm.getPackageArchiveInfo(archiveFilePath, 1);
            if (info != null) {
                info.applicationInfo.sourceDir = archiveFilePath;
                info.applicationInfo.publicSourceDir = archiveFilePath;
                return info.applicationInfo;
            }
        } catch (Exception e) {
        }
        return null;
    }

    public static Drawable getAppIcon(String packageName) {
        PackageManager pm = AppContext.get().getPackageManager();
        try {
            ApplicationInfo ai = pm.getPackageInfo(packageName, 0).
                    applicationInfo;
            return ai.loadIcon(pm);
        } catch (Exception e) {
            e.printStackTrace();
            return new Drawable() {
                @Override
                public void draw(@NonNull Canvas canvas) {

                }

                @Override
                public void setAlpha(int alpha) {

                }

                @Override
                public void setColorFilter(@Nullable ColorFilter colorFilter) {

                }

                @Override
                public int getOpacity() {
                    return PixelFormat.TRANSLUCENT;
                }
            };
        }
    }

    public static long getInstallTime(String packageName) {
        PackageManager pm = AppContext.get().getPackageManager();
        try {
            PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
            return packageInfo.firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            return System.currentTimeMillis();
        }
    }

    public static String getAppName(String packageName) {
        PackageManager pm = AppContext.get().getPackageManager();
        try {
            ApplicationInfo ai = pm.getPackageInfo(packageName, 0).
                    applicationInfo;
            return ai.loadLabel(pm).toString();
        } catch (PackageManager.NameNotFoundException ignore) {
        }
        return packageName;
    }

    public static long getUpdateTime(String packageName) {
        PackageManager pm = AppContext.get().getPackageManager();
        try {
            PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
            return packageInfo.lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            return System.currentTimeMillis();
        }
    }

    public static Drawable getArchiveIcon(PackageManager pm, String apkFilePath) {
        ApplicationInfo ai = getArchiveApplicationInfo(pm, apkFilePath);
        if (ai != null) {
            return ai.loadIcon(pm);
        }
        return null;
    }

    public static Drawable getArchiveIconFromPath(String apkFilePath) {
        return getArchiveIcon(AppContext.get().getPackageManager(), apkFilePath);
    }
}

package amazing.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class ProcessUtils {
    private static volatile Boolean cachedMainProcess = null; // Cache

    public static String getCurrentProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager am = context.getSystemService(ActivityManager.class);
        List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
        if (runningApps == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
            if (procInfo.pid == pid) {
                return procInfo.processName;
            }
        }
        return null;
    }

    public static boolean isMainProcess(Context context) {
        if (cachedMainProcess == null) {
            cachedMainProcess = context.getPackageName().equals(getCurrentProcessName(context));
        }
        return cachedMainProcess;
    }
}

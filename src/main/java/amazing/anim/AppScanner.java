/*
 * Scans installed user apps other than this one and reports to a ResultListener, either by
 * replaying results cached in a Room database or by running a fresh cloud scan. startScan sets the
 * scanning flag and hands runScan to a two-thread pool. runScan posts the start callback to the
 * main thread and uses the cache only when it is non-empty, no user app was installed after the
 * first cached entry's scan time, and the stored last-scan time is recent enough. The replay path
 * posts each entry with a 100 ms pause, while the fresh path clears the database and stores each
 * result as it arrives. The volatile flags scanning, ready and cancelled are shared by the caller,
 * the worker thread and cancel.
 */
package amazing.anim;

import amazing.callback2.ListenerAdapter;
import amazing.callback2.ResultListener;
import amazing.codec.ByteStrings;
import amazing.config.Config;
import amazing.dao.EntryDao;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import amazing.scan.model.AppInfo;
import amazing.shared.KvStore;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.SystemClock;

import androidx.room.Room;

import com.welsatra.cleaner.ui.security.database.AppDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * Scans installed user apps with the cloud scanner, replaying cached results while they are still fresh.
 */
public final class AppScanner {

    /**
     * Supplies the package manager, this app's own package name, the application context for the
     * database, and the cloud scanner's builder.
     */
    private final Context context;
    private final kotlin.Lazy<com.trustlook.sdk.cloudscan.a> cloudScanner = kotlin.LazyKt.lazy(new CloudScannerFactory());
    /**
     * The DAO comes from a Room database that is built on first use.
     */
    private final kotlin.Lazy<EntryDao> database = kotlin.LazyKt.lazy(new DaoFactory());
    /**
     * Both runScan and the per-result inserts run on this pool.
     */
    private final kotlin.Lazy<ExecutorService> executor = kotlin.LazyKt.lazy(ExecutorSupplier.INSTANCE);
    /**
     * Every listener callback on the replay path is posted through this main-looper handler.
     */
    private final kotlin.Lazy<Handler> mainHandler = kotlin.LazyKt.lazy(HandlerSupplier.INSTANCE);

    /**
     * While true, startScan returns at once; it is cleared when a run ends or cancel is called.
     */
    private volatile boolean scanning;
    /**
     * True before any scan and on the fresh path, so cancel knows whether to call the cloud
     * scanner or only set cancelled for the replay loop.
     */
    private volatile boolean ready = true;
    /**
     * Reset by each startScan, checked by the replay loop before each entry and again by
     * notifyFinished.
     */
    private volatile boolean cancelled;

    public AppScanner(Context context) {
        Intrinsics.checkNotNullParameter(context, ByteStrings.decode(new byte[]{}, new byte[]{}));
        this.context = context;
    }

    private EntryDao getDatabase() {
        Object db = database.getValue();
        Intrinsics.checkNotNullExpressionValue(db, ByteStrings.decode(new byte[]{}, new byte[]{}));
        return (EntryDao) db;
    }

    private com.trustlook.sdk.cloudscan.a getCloudScanner() {
        Object scanner = cloudScanner.getValue();
        Intrinsics.checkNotNullExpressionValue(scanner, ByteStrings.decode(new byte[]{}, new byte[]{}));
        return (com.trustlook.sdk.cloudscan.a) scanner;
    }

    private ExecutorService getExecutor() {
        Object exec = executor.getValue();
        Intrinsics.checkNotNullExpressionValue(exec, ByteStrings.decode(new byte[]{}, new byte[]{}));
        return (ExecutorService) exec;
    }

    private Handler getHandler() {
        return mainHandler.getValue();
    }

    private final class CloudScannerFactory extends Lambda<com.trustlook.sdk.cloudscan.a> implements kotlin.jvm.functions.Function0<com.trustlook.sdk.cloudscan.a> {
        CloudScannerFactory() {
            super(0);
        }

        @Override
        public final com.trustlook.sdk.cloudscan.a invoke() {
            return new com.trustlook.sdk.cloudscan.a.c(context)
                    .e(amazing.gc.e.INTL)
                    .d(30000)
                    .f(30000)
                    .c();
        }
    }

    private final class DaoFactory extends Lambda<EntryDao> implements kotlin.jvm.functions.Function0<EntryDao> {
        DaoFactory() {
            super(0);
        }

        @Override
        public final EntryDao invoke() {
            // Passing the application context keeps the database from holding on to the context
            // given to the constructor.
            AppDatabase instance = Room.databaseBuilder(
                    context.getApplicationContext(),
                    AppDatabase.class,
                    ByteStrings.decode(new byte[]{}, new byte[]{})
            ).build();
            Intrinsics.checkNotNullExpressionValue(instance, ByteStrings.decode(new byte[]{}, new byte[]{}));
            return instance.getDao();
        }
    }

    /**
     * Only the FLAG_SYSTEM check skips a package, so one whose ApplicationInfo lookup throws
     * NameNotFoundException is still added.
     */
    private List<String> getUserPackages() {
        List<String> result = new ArrayList<>();
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packages = pm.getInstalledPackages(PackageManager.GET_SIGNATURES);
        for (PackageInfo info : packages) {
            if (Intrinsics.areEqual(info.packageName, context.getPackageName())) continue;
            try {
                ApplicationInfo appInfo = pm.getApplicationInfo(info.packageName, 0);
                if ((appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) continue;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            String packageName = info.packageName;
            Intrinsics.checkNotNullExpressionValue(packageName, ByteStrings.decode(new byte[]{}, new byte[]{}));
            result.add(packageName);
        }

        return result;
    }

    /**
     * Returns at the first non-system package other than this app whose firstInstallTime is
     * strictly later, e.g. timestamp 1000 with an app installed at 1001 gives true, at 1000 it
     * does not.
     */
    private boolean hasAppInstalledAfter(long timestamp) {
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packages = pm.getInstalledPackages(PackageManager.GET_SIGNATURES);
        for (PackageInfo info : packages) {
            if (Intrinsics.areEqual(info.packageName, context.getPackageName())) continue;
            boolean isSystem = false;
            try {
                ApplicationInfo info2 = pm.getApplicationInfo(info.packageName, 0);
                if ((info2.flags & ApplicationInfo.FLAG_SYSTEM) != 0)
                    isSystem = true;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            if (isSystem)
                continue;

            if (info.firstInstallTime > timestamp)
                return true;
        }
        return false;
    }

    /**
     * Clears any earlier cancel before queuing runScan, so callbacks arrive later and never on the
     * calling thread.
     */
    public void startScan(ResultListener listener) {
        Intrinsics.checkNotNullParameter(listener,
                ByteStrings.decode(new byte[]{}, new byte[]{})
        );

        if (scanning) return;
        scanning = true;
        cancelled = false;
        getExecutor().execute(() -> runScan(this, listener));
    }

    private static void runScan(AppScanner scanner, ResultListener listener) {
        Intrinsics.checkNotNullParameter(scanner, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(listener, ByteStrings.decode(new byte[]{}, new byte[]{}));

        // Posting puts onStart on the main thread even though this method runs on a pool thread.
        scanner.getHandler().post(() -> notifyStart(listener));

        List<AppInfo> cache = scanner.getDatabase().getAll();
        long lastScanTime = KvStore.getLong(ByteStrings.decode(new byte[]{}, new byte[]{}));
        long minutes = Config.getLong(ByteStrings.decode(new byte[]{}, new byte[]{}));

        // True when more than the configured number of minutes has passed since the stored scan
        // time, e.g. 30 minutes means a gap above 1,800,000 ms, and then the fresh cloud path is
        // taken.
        boolean fastScan = (System.currentTimeMillis() - lastScanTime) > (minutes * 60L * 1000L);
        // cache.get(0) is reached only when the cache is non-empty, since && stops at the first
        // false, and that first entry's lastScanTime stands for the whole cache.
        if (!cache.isEmpty() && !scanner.hasAppInstalledAfter(cache.get(0).lastScanTime) && !fastScan) {
            List<String> userPackages = scanner.getUserPackages();
            // Marks the replay path so cancel sets cancelled instead of calling the cloud scanner.
            scanner.ready = false;

            // Drop cached entries for apps that are no longer installed
            for (Iterator<AppInfo> iterator = cache.iterator(); iterator.hasNext(); ) {
                AppInfo item = iterator.next();
                // Removing from both the database and the list keeps them in step, and
                // iterator.remove avoids a ConcurrentModificationException.
                if (!userPackages.contains(item.packageName)) {
                    scanner.getDatabase().delete(item);
                    iterator.remove();
                }
            }

            int index = 0;
            for (AppInfo item : cache) {
                if (scanner.cancelled) break;
                // Positions are 1-based and copied into a final local for the lambda, so three
                // entries report 1, 2 and 3 out of 3.
                int position = ++index;
                scanner.getHandler().post(() -> notifyProgress(listener, position, cache, item));
                // Paces the replay, e.g. 20 entries take about two seconds.
                SystemClock.sleep(100);
            }

            if (scanner.cancelled) {
                scanner.getHandler().post(listener::onCancelled);
            }

            // notifyFinished reads cancelled when it runs, so a cancel arriving before that post
            // runs still suppresses onResults.
            scanner.scanning = false;
            scanner.getHandler().post(() -> notifyFinished(scanner, listener, cache));
        } else {
            scanner.ready = true;
            // Clearing first leaves only this run's results in the database.
            scanner.getDatabase().deleteAll();

            scanner.getCloudScanner().M(new ListenerAdapter() {
                // Records in arrival order, which onCompleted reports instead of the list it is
                // given.
                private final List<AppInfo> results = new ArrayList<>();

                private static void save(AppScanner scanner, AppInfo info) {
                    Intrinsics.checkNotNullParameter(scanner, ByteStrings.decode(new byte[]{}, new byte[]{}));
                    Intrinsics.checkNotNullParameter(info, ByteStrings.decode(new byte[]{}, new byte[]{}));
                    scanner.getDatabase().insert(info);
                }

                @Override
                public void onCancelled() {
                    scanner.scanning = false;
                    listener.onCancelled();
                }

                @Override
                public void onError(int retCode, String reason) {
                    scanner.scanning = false;
                    listener.onError(retCode, reason);
                }

                @Override
                public void onCompleted(List<amazing.gc.b> results) {
                    // The scan time is stored only on completion, so an error or cancel leaves the
                    // earlier time in place.
                    KvStore.putLong(ByteStrings.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
                    scanner.scanning = false;
                    listener.onResults(this.results);
                }

                @Override
                public void onProgress(int rank, int total, amazing.gc.b result) {
                    AppInfo record = scanner.toRecord(result);
                    // Records built here are marked as installed apps, not as APK files.
                    record.isApk = false;

                    this.results.add(record);
                    // The insert goes to the pool so this callback does not wait on the database.
                    scanner.getExecutor().execute(() -> save(scanner, record));

                    listener.onProgress(rank, total, record);
                }
            });
        }
    }

    /**
     * The ready flag picks the action: on the fresh path the cloud scanner's B is called,
     * otherwise only cancelled is set, which the replay loop sees before its next entry; scanning
     * is cleared at once either way.
     */
    public void cancel() {
        if (ready) {
            getCloudScanner().B();
        } else {
            cancelled = true;
        }
        scanning = false;
    }

    private static void notifyStart(ResultListener listener) {
        Intrinsics.checkNotNullParameter(listener, ByteStrings.decode(new byte[]{}, new byte[]{}));
        listener.onStart();
    }

    private static void notifyProgress(ResultListener listener, int position, List<AppInfo> apps, AppInfo item) {
        Intrinsics.checkNotNullParameter(listener,
                ByteStrings.decode(new byte[]{}, new byte[]{})
        );
        // The total is the cache size after entries for uninstalled apps were removed.
        listener.onProgress(position, apps.size(), item);
    }

    private static void notifyFinished(AppScanner scanner, ResultListener listener, List<AppInfo> items) {
        Intrinsics.checkNotNullParameter(scanner, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(listener, ByteStrings.decode(new byte[]{}, new byte[]{}));
        if (!scanner.cancelled) {
            Intrinsics.checkNotNullExpressionValue(items, ByteStrings.decode(new byte[]{}, new byte[]{}));
            listener.onResults(items);
        }
    }

    /**
     * Copies the scan result field by field; a null result yields an empty AppInfo whose
     * lastScanTime is left unset.
     */
    public AppInfo toRecord(amazing.gc.b result) {
        AppInfo info = new AppInfo();
        if (result != null) {
            info.appName = result.c();
            info.packageName = result.i();
            info.md5 = result.h();
            info.apkPath = result.b();
            info.score = result.j();
            info.virusName = result.q();

            // The Cn and En fields are filled only from a two-element array, first then second;
            // any other length leaves both unset.
            if (result.d() != null && result.d().length == 2) {
                info.categoryCn = result.d()[0];
                info.categoryEn = result.d()[1];
            }
            if (result.m() != null && result.m().length == 2) {
                info.summaryCn = result.m()[0];
                info.summaryEn = result.m()[1];
            }

            info.isFromStatic = result.r();
            info.deepScan = result.f();
            info.versionCode = result.o();
            info.versionName = result.p();
            info.certSha1 = result.e();
            info.deepScanFinished = result.g();
            info.sizeInBytes = result.k();
            info.source = result.l();
            info.upload = result.n();
            info.isSystemApp = result.s();

            // runScan later compares install times against this stamp when deciding whether the
            // cache is still usable.
            info.lastScanTime = System.currentTimeMillis();
        }
        return info;
    }
}

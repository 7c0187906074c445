/*
 * Turns scanned APK files into display items: for each file entry of the first scan item it parses
 * the first path as a package archive, fills label, icon, package, version and a date tag, and
 * keeps only items whose package is installed or whose file is at least thirty days old.
 */
package amazing.storage;

import amazing.app.AppContext;
import amazing.codec.ByteStrings;
import amazing.model.FileItem;
import amazing.model.ScanItem;
import amazing.model.Item;
import amazing.util.DateFormatter;
import amazing.util.PackageChecker;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class AppListBuilder {
    public static final AppListBuilder INSTANCE = new AppListBuilder();
    private AppListBuilder() {
    }
    public final ArrayList<Item> buildAppList(List<? extends ScanItem> scanItems) {

        ArrayList<Item> arrayList = new ArrayList<Item>();
        ScanItem scanItem;
        PackageInfo packageInfo;
        ApplicationInfo applicationInfo;
        Item item;

        // Null input, an empty list, or a first scan item without entries all give an empty list;
        // scan items after the first are never read.
        if (scanItems == null) {
            return arrayList;
        }

        if(scanItems.isEmpty()) {
            return arrayList;
        }

        scanItem = scanItems.get(0);
        List<FileItem> fileItems = scanItem.getEntries();

        if(fileItems == null || fileItems.size() == 0) {
            return arrayList;
        }

        for(FileItem fileItemInternal : fileItems) {
            // A null entry throws and aborts the whole build rather than being skipped.
            if(fileItemInternal == null) {
                throw new NullPointerException(ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            FileItem fileItem = (FileItem) fileItemInternal;
            List<String> apkPaths = fileItem.getPaths();
            // Entries without paths are skipped; only the first path is used for parsing, the APK
            // path and the file date.
            if(apkPaths != null && apkPaths.size() > 0) {
                packageInfo = AppContext.get().getPackageManager().getPackageArchiveInfo(apkPaths.get(0), 1);
                if(packageInfo == null) {
                    applicationInfo = null;
                } else {
                    applicationInfo = packageInfo.applicationInfo;
                }

                // Pointing sourceDir and publicSourceDir at the archive lets loadLabel and
                // loadIcon read its resources although it is not installed.
                if(applicationInfo != null) {
                    applicationInfo.sourceDir = apkPaths.get(0);
                }

                if(applicationInfo != null) {
                    applicationInfo.publicSourceDir = apkPaths.get(0);
                }

                item = new Item();
                // If the archive could not be parsed, the label falls back to the file item's name
                // and icon, package name and version stay null.
                item.setLabel(applicationInfo == null?fileItem.getName():applicationInfo.loadLabel(AppContext.get().getPackageManager()).toString());
                item.setTimestamp(fileItem.getTimestamp());
                item.attachIcon(applicationInfo == null?null:applicationInfo.loadIcon(AppContext.get().getPackageManager()));
                long current;
                item.setApkPath(fileItem.getPaths().get(0));
                item.setPackageName(applicationInfo == null?null:applicationInfo.packageName);
                item.setExtra(packageInfo == null?null:packageInfo.versionName);
                item.setTag(DateFormatter.formatDate(new File(apkPaths.get(0)).lastModified()));
                long lastModified = new File(apkPaths.get(0)).lastModified();
                current = System.currentTimeMillis();
                // 2592000000 ms is 30 days (30 × 86400000). An uninstalled file modified 10 days
                // ago is dropped, one modified 40 days ago is kept as outdated, and an installed
                // one is kept either way, possibly with both flags set.
                if(PackageChecker.isPackageInstalled(applicationInfo == null?null:applicationInfo.packageName) || current - lastModified >= 2592000000L) {
                    if(PackageChecker.isPackageInstalled(applicationInfo == null?null:applicationInfo.packageName)) {
                        item.setInstalled(true);
                    }

                    if(current - lastModified >= 2592000000L) {
                        item.setOutdated(true);
                    }

                    arrayList.add(item);
                }
            }
        }
        return arrayList;
    }

}

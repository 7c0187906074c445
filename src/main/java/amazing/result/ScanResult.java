package amazing.result;

import amazing.model.FileItem;
import amazing.model.ScanItem;

import java.util.ArrayList;
import java.util.List;

/** A scan result: the files a scanner found, or an app's APK path and size. */
public class ScanResult extends ScanItem {

    private final List<FileItem> items = new ArrayList<>();
    private boolean finished;
    private String packageName;
    private String apkPath;
    private long size;

    public ScanResult() {
    }

    public ScanResult(String packageName, String apkPath) {
        this.packageName = packageName;
        this.apkPath = apkPath;
    }

    public void add(FileItem item) {
        items.add(item);
    }

    public List<FileItem> getItems() {
        return items;
    }

    @Override
    public List<FileItem> getEntries() {
        return items;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getApkPath() {
        return apkPath;
    }

    public void setApkPath(String apkPath) {
        this.apkPath = apkPath;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}

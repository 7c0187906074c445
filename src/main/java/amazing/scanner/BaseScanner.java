package amazing.scanner;

import amazing.model.ScanItem;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/** Base of the file scanners: runs a scan and relays what it finds to a callback or listener. */
public abstract class BaseScanner {

    protected final PackageManager packageManager;
    protected Listener listener;
    private Callback callback;

    public BaseScanner(Context context) {
        this.packageManager = context.getPackageManager();
    }

    public void setCallback(final Callback callback) {
        this.callback = callback;
        this.listener = new Listener() {
            @Override
            public void onDataLoaded(List<ScanItem> data) {
                callback.onScanFinished(data);
            }
        };
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void start() {
        scan(new ArrayList<ScanItem>(), false);
    }

    public void refresh() {
        start();
    }

    public abstract void scan(List<ScanItem> items, boolean root);

    protected void report(int type, String path, int level, int count, long size) {
        if (callback != null) {
            callback.onPathFound(type, path, level, count, size);
        }
    }

    public interface Callback {
        void onPathFound(int type, String path, int level, int count, long size);

        void onScanFinished(List<ScanItem> items);
    }

    public abstract static class Listener {
        public abstract void onDataLoaded(List<ScanItem> data);

        public void onScanned(List<ScanItem> data) {
            onDataLoaded(data);
        }
    }
}

package amazing.store;

import amazing.model.ScanItem;

import java.util.ArrayList;
import java.util.List;

/** Keeps the last system-junk scan result of the process. */
public final class ScanResultStore {

    private static final ScanResultStore INSTANCE = new ScanResultStore();
    private List<ScanItem> items = new ArrayList<>();

    public static ScanResultStore getInstance() {
        return INSTANCE;
    }

    public synchronized void save(List<ScanItem> items) {
        this.items = new ArrayList<>(items);
    }

    public synchronized List<ScanItem> getItems() {
        return items;
    }
}

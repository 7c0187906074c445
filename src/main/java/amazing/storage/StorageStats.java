package amazing.storage;

import amazing.model.Section;
import amazing.model.Selectable;

import java.util.ArrayList;
import java.util.List;

/** The last junk scan's result, kept for the process, and its size. */
public final class StorageStats {
    private static final StorageStats instance = new StorageStats();

    private final List<Selectable> items = new ArrayList<>();

    private StorageStats() {
    }

    public static StorageStats getInstance() {
        return instance;
    }

    public synchronized void save(List<Selectable> result) {
        items.clear();
        items.addAll(result);
    }

    public synchronized boolean hasCache() {
        return !items.isEmpty();
    }

    public synchronized List<Selectable> getItems() {
        return new ArrayList<>(items);
    }

    public synchronized long getTotalSize() {
        long total = 0;
        for (Selectable item : items) {
            if (item instanceof Section) {
                total += ((Section<?>) item).getTotalSize();
            }
        }
        return total;
    }

    public long getJunkSize() {
        return getTotalSize();
    }

    public synchronized void clear() {
        items.clear();
    }
}

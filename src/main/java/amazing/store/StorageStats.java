package amazing.store;

import amazing.model.Section;
import amazing.model.Selectable;

import java.util.ArrayList;
import java.util.List;

/** The process-wide result of the last junk scan and its size. */
public final class StorageStats {

    private static final StorageStats INSTANCE = new StorageStats();
    private List<Selectable> items = new ArrayList<>();

    public static StorageStats getInstance() {
        return INSTANCE;
    }

    public synchronized void save(List<Selectable> items) {
        this.items = new ArrayList<>(items);
    }

    public synchronized boolean hasCache() {
        return !items.isEmpty();
    }

    public synchronized List<Selectable> getItems() {
        return items;
    }

    public synchronized long getTotalSize() {
        long total = 0;
        for (Selectable item : items) {
            if (item instanceof Section) {
                total += ((Section<?>) item).getSelectedSize();
            }
        }
        return total;
    }

    public long getJunkSize() {
        return getTotalSize();
    }

    public synchronized void clear() {
        items = new ArrayList<>();
    }
}

/*
 * Selectable node of kind 4 holding a single total size set from outside.
 */
package amazing.model;

public class TimedItem extends Selectable {
    @Override
    public int getKind() {
        return 4;
    }

    private long totalSize;

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }
}

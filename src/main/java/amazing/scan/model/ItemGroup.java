package amazing.scan.model;

import java.util.List;

public final class ItemGroup extends ScanItem {

    private List<ScanItem> children;

    private int count;

    public final List<ScanItem> getChildren() {
        return this.children;
    }

    public final int getCount() {
        return this.count;
    }

    public final void setChildren(List<ScanItem> children) {
        this.children = children;
    }

    public final void setCount(int count) {
        this.count = count;
    }
}

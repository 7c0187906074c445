/*
 * ScanItem that groups child ScanItems under a title resource id. setChildren stores the given
 * list reference as is.
 */
package amazing.scan.model;

import java.util.List;

public final class ItemGroup extends ScanItem {

    private List<ScanItem> children;

    private int titleRes;

    public final List<ScanItem> getChildren() {
        return this.children;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }

    public final void setChildren(List<ScanItem> children) {
        this.children = children;
    }

    public final void setTitleRes(int titleRes) {
        this.titleRes = titleRes;
    }
}

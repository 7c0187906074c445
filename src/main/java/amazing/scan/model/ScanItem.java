/*
 * Serializable base for scan list rows, holding one integer view type.
 */
package amazing.scan.model;

import java.io.Serializable;

public class ScanItem implements Serializable {

    private int viewType;

    public final int getViewType() {
        return this.viewType;
    }

    public final void setViewType(int viewType) {
        this.viewType = viewType;
    }
}

package amazing.scan.model;

import java.io.Serializable;

public class ScanItem implements Serializable {

    private int order;

    public final int getOrder() {
        return this.order;
    }

    public final void setOrder(int order) {
        this.order = order;
    }
}

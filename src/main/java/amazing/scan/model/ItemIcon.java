/*
 * ScanItem carrying one AppInfo through plain getter and setter.
 */
package amazing.scan.model;

import android.graphics.drawable.Drawable;

public final class ItemIcon extends ScanItem {

    private AppInfo app;

    public final void applyIcon( Drawable drawable) {
    }

    public final AppInfo getApp() {
        return this.app;
    }

    public final void setApp( AppInfo app) {
        this.app = app;
    }
}

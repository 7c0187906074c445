/*
 * Read-only ScanItem row exposing a title, an icon resource id and a state text.
 */
package amazing.scan.model;

public final class ItemDetail extends ScanItem {

    private int iconRes;

    private String state;

    private String title;

    public final String getTitle() {
        return this.title;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final String getState() {
        return this.state;
    }
}

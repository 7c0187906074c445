package amazing.scan.model;

public final class ItemDetail extends ScanItem {

    private int size;

    private String title;

    private String description;

    public final String getDescription() {
        return this.description;
    }

    public final int getSize() {
        return this.size;
    }

    public final String getTitle() {
        return this.title;
    }
}

/*
 * Holds one home-grid item's title and icon value, both fixed at construction and read back
 * through getters.
 */
package amazing.card;

/** One item of the home grid: its title and the icon drawn above it. */
public final class CardItem {
    private final String title;
    private final int icon;

    public CardItem(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }
}

/*
 * A Folder with an enabled flag kept apart from its selected state.
 */
package amazing.model;

public class Toggle extends Folder{
    private boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}

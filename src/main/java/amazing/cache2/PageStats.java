/*
 * Mutable settings record for one stats entry: start delay, load interval and load timeout in
 * seconds plus an enabled flag. A fresh instance is enabled with all three timings at 0, and
 * StatsParser fills every field through the setters.
 */
package amazing.cache2;

public final class PageStats {
    private long startDelaySeconds;
    private long loadIntervalSeconds;
    /**
     * Starts true, so an entry counts as enabled unless something sets it otherwise.
     */
    private boolean enabled = true;
    private long loadTimeoutSeconds;

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final long getLoadIntervalSeconds() {
        return this.loadIntervalSeconds;
    }

    public final long getStartDelaySeconds() {
        return this.startDelaySeconds;
    }

    public final long getLoadTimeoutSeconds() {
        return this.loadTimeoutSeconds;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void setLoadIntervalSeconds(long loadIntervalSeconds) {
        this.loadIntervalSeconds = loadIntervalSeconds;
    }

    public final void setStartDelaySeconds(long startDelaySeconds) {
        this.startDelaySeconds = startDelaySeconds;
    }

    public final void setLoadTimeoutSeconds(long loadTimeoutSeconds) {
        this.loadTimeoutSeconds = loadTimeoutSeconds;
    }

    public String toString() {
        // Uses Object's default format of class name and identity hash, so no field values appear
        // in the text.
        return super.toString();
    }
}

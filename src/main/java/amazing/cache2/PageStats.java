package amazing.cache2;

public final class PageStats {
    private long hits;
    private long ttl;
    private boolean enabled = true;
    private long sizeBytes;

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final long getTtl() {
        return this.ttl;
    }

    public final long getHits() {
        return this.hits;
    }

    public final long getSizeBytes() {
        return this.sizeBytes;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void setTtl(long ttl) {
        this.ttl = ttl;
    }

    public final void setHits(long hits) {
        this.hits = hits;
    }

    public final void setSizeBytes(long sizeBytes) {
        this.sizeBytes = sizeBytes;
    }

    public String toString() {
        return super.toString();
    }
}

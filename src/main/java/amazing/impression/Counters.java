package amazing.impression;

public final class Counters {
    // start of the current counting interval
    private long timestamp;
    // clicks counted in the current interval
    private int hits;
    // impressions counted in the current interval
    private int shows;

    public final int getHits() {
        return this.hits;
    }

    public final int getShows() {
        return this.shows;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final void reset() {
        this.timestamp = 0;
        this.hits = 0;
        this.shows = 0;
    }

    public final void setHits(int hits) {
        this.hits = hits;
    }

    public final void setShows(int shows) {
        this.shows = shows;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}

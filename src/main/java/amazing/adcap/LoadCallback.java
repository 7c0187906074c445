package amazing.adcap;

public interface LoadCallback {
    void onLoaded();
    void onFailed();

    /** Tells a running load's earlier callback, then the later one; with no earlier one, the later one alone. */
    static LoadCallback both(LoadCallback earlier, LoadCallback later) {
        return earlier == null ? later : new LoadCallback() {
            @Override
            public void onLoaded() {
                earlier.onLoaded();
                later.onLoaded();
            }

            @Override
            public void onFailed() {
                earlier.onFailed();
                later.onFailed();
            }
        };
    }
}

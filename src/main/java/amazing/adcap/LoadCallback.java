package amazing.adcap;

public interface LoadCallback {
    void onLoaded();
    void onFailed();
}

package amazing.adcap;

public interface ResultListener {
    void onShown(AdResult result);
    void onFailed(AdError error);
}

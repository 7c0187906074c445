package amazing.adcap;

public interface KeyedResultListener {
    void onShownFor(AdResult result, String id);
    void onFailedFor(AdError error, String id);
}

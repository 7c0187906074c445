/*
 * Works like ResultListener, but each callback also carries the id of its request, so one listener
 * can serve several ids.
 */
package amazing.adcap;

public interface KeyedResultListener {
    void onLoadedFor(AdResult result, String id);
    void onFailedFor(AdError error, String id);
}

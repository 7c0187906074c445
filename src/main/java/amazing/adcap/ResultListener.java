/*
 * Receives the outcome of one load: either a result or an AdError.
 */
package amazing.adcap;

public interface ResultListener {
    void onLoaded(AdResult result);
    void onFailed(AdError error);
}

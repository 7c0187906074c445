/*
 * Adds a timeout callback to ResultListener for loads that do not finish in time.
 */
package amazing.adcap;

public interface TimeoutResultListener extends ResultListener {
    void onTimeout();
}

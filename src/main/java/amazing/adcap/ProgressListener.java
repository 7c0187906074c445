/*
 * Receives impression and revenue events keyed by an int ad type, plus a separate signal for the
 * first impression.
 */
package amazing.adcap;

public interface ProgressListener {
    void onImpression(int adType);
    void onRevenue(int adType, float ecpm);
    void onFirstImpression();
}

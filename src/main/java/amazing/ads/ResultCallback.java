/*
 * Callback with a single method that receives an ra result.
 */
package amazing.ads;

public interface ResultCallback {
    void onResult(com.google.android.gms.internal.ads.ra result);
}

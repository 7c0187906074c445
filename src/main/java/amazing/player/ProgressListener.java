/*
 * Callback for playback start and elapsed-time updates.
 */
package amazing.player;

public interface ProgressListener {

    void onStart();

    void setTimeUpdate(int playTime);
}

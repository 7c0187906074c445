/*
 * Callback told whether playback sound should be muted.
 */
package amazing.player;

public interface MuteListener {

    void setSoundMute(boolean shouldMute);
}

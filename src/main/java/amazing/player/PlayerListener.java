/*
 * Player callbacks for completion, elapsed time, indexed timed text and mute.
 */
package amazing.player;

public interface PlayerListener {


    void onFinish();

    void setTimeUpdate(int playTime);

    void showText(CharSequence text, int index, int playTime);

    void setSoundMute(boolean mute);
}

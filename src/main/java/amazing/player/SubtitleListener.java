/*
 * Callback showing subtitle text by index, optionally forcing a refresh.
 */
package amazing.player;

public interface SubtitleListener {

    void showSubtitle(CharSequence subtitle, boolean forceUpdate, int index);
}

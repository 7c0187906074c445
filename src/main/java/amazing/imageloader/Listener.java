/*
 * Receives one String key for each event it is notified of.
 */
package amazing.imageloader;

public interface Listener {

  void onEvent(String key);
}

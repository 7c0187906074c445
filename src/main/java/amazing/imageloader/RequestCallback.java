/*
 * Per-request outcome: an id when loading succeeds, or an error message when it fails.
 */
package amazing.imageloader;

public interface RequestCallback {

  void onLoaded(String id, ImageRequest request);

  void onFailed(String errorMsg, ImageRequest request);
}

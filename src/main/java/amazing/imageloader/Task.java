/*
 * Handle to one load: key, state, completion flag, timing, nullable headers and a settable result.
 */
package amazing.imageloader;

import androidx.annotation.Nullable;

import java.util.Map;

public interface Task<T> {

  String getKey();

  int getState();

  boolean isDone();

  Timing getTiming();

  @Nullable
  Map<String, String> getHeaders();

  T getResult();

  T getValue();

  void setData(T result);
}

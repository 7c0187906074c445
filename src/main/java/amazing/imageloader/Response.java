/*
 * Fetched result: typed data plus URL, status code, headers and timing.
 */
package amazing.imageloader;

import java.util.Map;

public interface Response<T> {
  T getData();

  String getUrl();

  int getStatusCode();

  Map<String, String> getHeaders();

  Timing getTiming();
}

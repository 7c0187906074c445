/*
 * Request specification: the URL, and whether memory caching and caching in general are allowed.
 */
package amazing.imageloader;

public interface Spec {
  String getUrl();

  boolean isMemoryCacheable();

  boolean isCacheable();
}

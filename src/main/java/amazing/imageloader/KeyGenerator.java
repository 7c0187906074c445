/*
 * Derives both a cache key and a file name from the same ImageRequest.
 */
package amazing.imageloader;

public interface KeyGenerator {

    String generateKey(ImageRequest request);

    String generateFileName(ImageRequest request);
}

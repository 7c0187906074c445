/*
 * Cache that stores raw byte arrays under String keys.
 */
package amazing.imageloader;

public interface ByteCache extends Cache<String, byte[]> {
}

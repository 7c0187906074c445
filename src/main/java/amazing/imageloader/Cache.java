/*
 * Generic key-value store contract in which put and remove report success as a boolean.
 */
package amazing.imageloader;

public interface Cache<K, V> {

  boolean put(K key, V value);

  V get(K key);

  boolean remove(K key);
}

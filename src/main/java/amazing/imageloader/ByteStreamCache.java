/*
 * Byte-array cache under String keys that can also open a stored entry as an InputStream.
 */
package amazing.imageloader;

import java.io.InputStream;

public interface ByteStreamCache extends Cache<String, byte[]> {

    InputStream openStream(String key);
}

/*
 * Settings for a disk cache: size and count limits, enabled and read-only switches, and its
 * directory.
 */
package amazing.imageloader;

import java.io.File;

public interface DiskCacheConfig {

    long getMaxSize();

    int getMaxCount();

    boolean isEnabled();

    boolean isReadOnly();

    File getDirectory();
}

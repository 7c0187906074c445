/*
 * Bundles what a loader needs: a result factory, an executor, memory, disk and stream caches, disk
 * settings, a key generator and an event listener.
 */
package amazing.imageloader;

import java.util.concurrent.ExecutorService;

public interface ImageLoaderConfig {

    ResultFactory getFactory();

    ExecutorService getExecutor();

    BitmapCache getMemoryCache();

    ByteCache getDiskCache();

    ByteStreamCache getStreamCache();

    DiskCacheConfig getDiskConfig();

    KeyGenerator getKeyGenerator();

    Listener getNotifier();
}

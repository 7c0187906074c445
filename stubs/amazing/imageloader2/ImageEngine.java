// Plain stand-in for the Pangle image loader's engine (library copies in amazing.pipeline only).
package amazing.imageloader2;

import amazing.image.ImageDecoder;
import amazing.imageloader.BitmapCache;
import amazing.imageloader.ByteCache;
import amazing.imageloader.ByteStreamCache;
import amazing.imageloader.DiskCacheConfig;
import amazing.imageloader.KeyGenerator;
import amazing.imageloader.ResultFactory;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public interface ImageEngine {

    ImageDecoder getDecoderFor(ImageRequest request);

    BitmapCache getFetcher(DiskCacheConfig config);

    ByteStreamCache getStreamFetcher(DiskCacheConfig config);

    ByteCache getDiskCache(DiskCacheConfig config);

    Map<String, List<ImageRequest>> getRequestsByKey();

    KeyGenerator getDispatcher();

    ResultFactory getDecoder();

    ExecutorService getExecutor();

    Interceptor getInterceptor();

    interface Interceptor {

        void onFailure(String message);
    }
}

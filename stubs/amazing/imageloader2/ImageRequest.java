// Plain stand-in for the Pangle image loader's pipeline request (library copies in amazing.pipeline only).
package amazing.imageloader2;

import amazing.imageloader.Callback;
import amazing.imageloader.DiskCacheConfig;
import amazing.imageloader.ResizeMode;
import amazing.imageloader.Timing;
import amazing.pipeline.Step;

public interface ImageRequest extends amazing.imageloader.ImageRequest {

    DiskCacheConfig getSource();

    void addAction(Step step);

    ImageEngine getEngine();

    String getKey();

    void setTag2(String key);

    String getAlternateTag();

    void setAlternateTag(String fileName);

    String getCacheKey();

    Callback getCallback();

    void setListener(PipelineError error);

    ResizeMode getDecodeMode();

    void setRetryCount(int count);

    boolean isSkipMemoryCache();

    boolean isSkipDiskCache();

    void setCacheEnabled(boolean enabled);

    void setMetadata(Timing timing);
}

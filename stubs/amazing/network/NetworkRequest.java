// Plain stand-in for the Pangle image loader's network request spec (library copy amazing.pipeline.NetRequestStep only).
package amazing.network;

import amazing.imageloader.Spec;

public class NetworkRequest implements Spec {

    private final String url;
    private final boolean memoryCacheable;
    private final boolean cacheable;

    public NetworkRequest(String url, boolean memoryCacheable, boolean cacheable) {
        this.url = url;
        this.memoryCacheable = memoryCacheable;
        this.cacheable = cacheable;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public boolean isMemoryCacheable() {
        return memoryCacheable;
    }

    @Override
    public boolean isCacheable() {
        return cacheable;
    }
}

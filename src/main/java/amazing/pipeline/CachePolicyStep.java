/*
 * Chooses where an image request looks first, based on its DiskCacheConfig, and queues that step
 * on the request. A null config goes straight to the network. An enabled config starts the memory,
 * raw and disk chain, ending at the network. A disabled but read-only config starts at the disk
 * step, and any other config uses the network.
 */
package amazing.pipeline;

import amazing.imageloader.DiskCacheConfig;
import amazing.imageloader2.ImageRequest;

public class CachePolicyStep extends BaseStep {

    // XORs each character with its index
    public static String xorWithIndex(String s) {
        // Example: "ab" becomes "ac" ('a'^0, 'b'^1). Applying the method twice returns the input,
        // because XOR with the same index undoes itself.
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            chars[i] ^= i;
        }
        return new String(chars);
    }

    @Override
    public String getName() {
        return "cache_policy";
    }

    @Override
    public void execute(ImageRequest request) {

        DiskCacheConfig diskCacheConfig = request.getSource();

        BaseStep nextStep;
        if ((diskCacheConfig == null)) {
            // no cache config
            nextStep = new NetRequestStep();
        } else {
            if (diskCacheConfig.isEnabled()) {
                // memory cache enabled
                nextStep = new MemoryCacheStep();

            } else {
                if (diskCacheConfig.isReadOnly()) {
                    // read only mode
                    nextStep = new DiskCacheStep();
                } else {
                    nextStep = new NetRequestStep();
                }
            }
        }

        request.addAction(nextStep);
    }
}

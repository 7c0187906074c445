/*
 * Looks up raw bytes in the stream fetcher under the request's file name, the alternate tag. A
 * missing fetcher or a missing entry sends the request to the network.
 */
package amazing.pipeline;

import amazing.imageloader.Cache;
import amazing.imageloader2.ImageRequest;

public class DiskCacheStep extends BaseStep {

    @Override
    public String getName() {
        return "disk_cache";
    }

    @Override
    public void execute(ImageRequest request) {

        String fileName = request.getAlternateTag();

        Cache<String, byte[]> fetcher = request.getEngine().getStreamFetcher(request.getSource());
        if (fetcher == null) {
            // no disk cache
            request.addAction(new NetRequestStep());
        } else {
            byte[] rawData = fetcher.get(fileName);

            if (rawData == null) {
                // not found action
                request.addAction(new NetRequestStep());
            } else {
                // next action
                ImageTypeStep action = new ImageTypeStep(rawData, null);
                // The response is null here, so a later type or decode failure falls back to the
                // network. The bytes are also copied into the disk cache, which RawCacheStep
                // checks first on later requests.
                request.addAction(action);

                // keep the raw data for later lookups
                request.getEngine().getDiskCache(request.getSource()).put(fileName, rawData);
            }
        }
    }
}

/*
 * Fetches the request URL through the engine's ResultFactory and routes the outcome. Status 200
 * queues ImageTypeStep with the response and writes the bytes to the caches in the background. Any
 * other status queues FailedStep after reporting to the engine's interceptor, and a thrown error
 * also queues FailedStep.
 */
package amazing.pipeline;

import amazing.imageloader.DiskCacheConfig;
import amazing.imageloader.Response;
import amazing.imageloader.ResultFactory;
import amazing.imageloader2.ImageEngine;
import amazing.imageloader2.ImageRequest;
import amazing.network.NetworkRequest;

public class NetRequestStep extends BaseStep {

    @Override
    public String getName() {
        return "net_request";
    }

    private void fail(int code, String message, Throwable error, ImageRequest result) {
        result.addAction(new FailedStep(code, message, error));
    }

    @Override
    public void execute(final ImageRequest request) {
        ImageEngine engine = request.getEngine();
        ResultFactory factory = engine.getDecoder();

        request.setCacheEnabled(false);

        try {

            Response response = factory.create(new NetworkRequest(request.getUrl(), request.isSkipMemoryCache(), request.isSkipDiskCache()));
            int responseCode = response.getStatusCode();
            request.setMetadata(response.getTiming());
            if (response.getStatusCode() == 200) { /* HTTP success code */

                // The cast assumes a successful response carries a byte array; a
                // ClassCastException is caught below as code 1004. Because the non-null response
                // is passed on, later type or decode failures end in FailedStep rather than
                // another network trip.
                final byte[] data = (byte[]) response.getData();

                // image data received, next: detect the image type

                request.addAction(new ImageTypeStep(data, response));

                // store the raw data in the background
                engine.getExecutor().submit(new Runnable() {
                    @Override
                    public void run() {
                        String fileName = request.getAlternateTag();
                        DiskCacheConfig config = request.getSource();
                        // Enabled and read-only are checked independently, so both stores may be
                        // written: the disk cache read by RawCacheStep and the stream fetcher read
                        // by DiskCacheStep.
                        if (config == null) {
                            return;
                        }
                        if (config.isEnabled()) {
                            engine.getDiskCache(request.getSource()).put(fileName, data);
                        }
                        if (config.isReadOnly()) {
                            engine.getStreamFetcher(request.getSource()).put(fileName, data);
                        }
                    }
                });

            } else {

                // convey error
                engine.getInterceptor().onFailure(String.valueOf(response));

                Object error = response.getData();
                if (error instanceof Throwable) {
                    // The status code becomes the error code and the URL becomes the message. For
                    // example, a 404 gives FailedStep(404, url, cause), where the cause is the
                    // response data if it is a Throwable and null otherwise.
                    fail(responseCode, response.getUrl(), (Throwable) error, request);
                } else {
                    fail(responseCode, response.getUrl(), null, request);
                }
            }
        } catch (Throwable e) {
            // Any throw from building the request, reading the response or the cast ends here with
            // code 1004.
            fail(1004, "net request failed!", e, request);
        }

    }
}

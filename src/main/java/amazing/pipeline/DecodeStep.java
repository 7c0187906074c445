/*
 * Turns fetched bytes into a Bitmap using the decoder the engine picks for the request. On success
 * it queues SuccessStep and stores the bitmap in the engine's fetcher under the request key, which
 * is where MemoryCacheStep looks. On failure it either refetches from the network or ends in
 * FailedStep.
 */
package amazing.pipeline;

import android.graphics.Bitmap;

import amazing.image.ImageDecoder;
import amazing.imageloader.Response;
import amazing.imageloader2.ImageEngine;
import amazing.imageloader2.ImageRequest;

public class DecodeStep extends BaseStep {

    private byte[] data;
    private Response response;

    public DecodeStep(byte[] data, Response response) {
        this.data = data;
        this.response = response;
    }

    @Override
    public String getName() {
        return "decode";
    }


    private void fail(int code, String message, Throwable error, ImageRequest result) {
        // A null response means the bytes came from a cache, so a bad copy is refetched through
        // NetRequestStep instead of failing the request.
        if (response == null) {
            result.addAction(new NetRequestStep());
        } else {
            result.addAction(new FailedStep(code, message, error));
        }
    }

    @Override
    public void execute(ImageRequest request) {

        ImageEngine engine = request.getEngine();

        ImageDecoder decoder = engine.getDecoderFor(request);

        Bitmap bitmap = null;
        try {
            bitmap = decoder.decode(data);


            if (bitmap != null) {
                request.addAction(new SuccessStep<Bitmap>(bitmap, response, false));

                String key = request.getKey();
                engine.getFetcher(request.getSource()).put(key, bitmap);

            } else {
                fail(1002, "decode failed bitmap null", null, request);
            }

        } catch (Throwable throwable) {
            // Catching Throwable also covers errors such as OutOfMemoryError during decoding. Both
            // failure paths use code 1002.
            fail(1002, "decode failed:" + throwable.getMessage(), throwable, request);
        }

    }
}

/*
 * Picks the step that follows once raw bytes are available, based on the request's ResizeMode and
 * whether ImageUtils recognises the bytes as an image.
 */
package amazing.pipeline;

import amazing.imageloader.Response;
import amazing.imageloader.ResizeMode;
import amazing.imageloader2.ImageRequest;
import amazing.imageutil.ImageUtils;

public class ImageTypeStep implements Step{

    private byte[] data;
    private Response response;


    public ImageTypeStep(byte[] data, Response response) {
        this.data = data;
        this.response = response;
    }

    @Override
    public void execute(ImageRequest request) {
        BaseStep nextStep;
        ResizeMode resizeMode =  request.getDecodeMode();
        // Records the byte count through setRetryCount.
        request.setRetryCount(data.length);

        switch (resizeMode) {
            case BITMAP:
                if (ImageUtils.isImage(data)) {
                    nextStep = new DecodeStep(data, response);
                } else {
                    // Non-image bytes from a cache (null response) are refetched from the network.
                    // Non-image bytes from the network fail with code 1001.
                    if (response == null) {
                        nextStep = new NetRequestStep();
                    } else {
                        nextStep = new FailedStep(1001, "not image format", null);
                    }
                }
                break;
            case RAW:
                // RAW mode never decodes. The third SuccessStep argument here is the GIF check
                // result.
                nextStep = new SuccessStep<byte[]>(data,response, ImageUtils.isGif(data));
                break;
            default:
                // Any other mode, such as AUTO, decodes image data and passes anything else
                // through as raw bytes.
                if (ImageUtils.isImage(data) == true) {
                    nextStep = new DecodeStep(data, response);
                } else {
                    nextStep = new SuccessStep<byte[]>(data,response, ImageUtils.isGif(data));
                }
                break;
        }
        request.addAction(nextStep);
    }

    @Override
    public String getName() {
        return "image_type";
    }
}

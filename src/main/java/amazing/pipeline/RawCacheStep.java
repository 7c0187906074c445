package amazing.pipeline;

import amazing.imageloader2.ImageRequest;

public class RawCacheStep extends BaseStep {

    @Override
    public String getName() {
        return "raw_cache";
    }

    @Override
    public void execute(ImageRequest request) {

        String fileName = request.getAlternateTag();

        byte[] rawData = request.getEngine().getDiskCache(request.getSource()).get(fileName);
        Step nextAction;

        if (rawData == null) {
            // next action - disk cache
            nextAction = new DiskCacheStep();
        } else {
            // raw data found: detect its image type
            nextAction = new ImageTypeStep(rawData, null);
        }

        // pass action to pipeline
        request.addAction(nextAction);
    }
}

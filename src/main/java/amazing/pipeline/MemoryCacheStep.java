/*
 * Checks the engine's decoded-object fetcher for the request key. A hit finishes with a
 * SuccessStep (null response, fromCache false); a miss moves on to RawCacheStep.
 */
package amazing.pipeline;

import amazing.imageloader.ResizeMode;
import amazing.imageloader2.ImageRequest;

public class MemoryCacheStep extends BaseStep {

    @Override
    public String getName() {
        return "memory_cache";
    }

    @Override
    public void execute(ImageRequest request) {

        ResizeMode mode = request.getDecodeMode();

        Object result = null;
        BaseStep nextStep;
        // RAW requests skip the lookup and always continue to RawCacheStep.
        if (mode == ResizeMode.BITMAP || mode == ResizeMode.AUTO) {
            // check the cache for an already decoded item
            result = request.getEngine().getFetcher(request.getSource()).get(request.getKey());
        }

        if (result == null) {
            nextStep = new RawCacheStep();
        } else {
            nextStep = new SuccessStep<Object>(result, null, false);
        }

        request.addAction(nextStep);
    }
}

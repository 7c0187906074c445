/*
 * Lets only the first request for a cache key continue to CachePolicyStep. Later requests with the
 * same key are parked in the engine's shared list until SuccessStep or FailedStep notifies
 * everyone in it.
 */
package amazing.pipeline;

import amazing.imageloader2.ImageRequest;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class DuplicateCheckStep extends BaseStep {

    @Override
    public String getName() {
        return "check_duplicate";
    }

    @Override
    public void execute(ImageRequest request) {

        String key = request.getCacheKey();

        Map<String, List<ImageRequest>> map = request.getEngine().getRequestsByKey();
        List<ImageRequest> requests;
        // Get-or-create happens under the map lock, so concurrent requests for one key share a
        // single list.
        synchronized (map) {
            requests = map.get(key);
            if (requests == null) {
                requests = new LinkedList<ImageRequest>();
                map.put(key, requests);
            }
        }

        synchronized (requests) {
            requests.add(request);
            // Example: three requests for one key see sizes 1, 2 and 3, and only the first
            // proceeds.
            if (requests.size() > 1) {
                // duplicate, don't process
            } else {
                // proceed
                request.addAction(new CachePolicyStep());
            }
        }
    }
}

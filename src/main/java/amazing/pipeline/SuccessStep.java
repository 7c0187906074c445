/*
 * Delivers a finished result to every request waiting on the same cache key. It then clears that
 * key's entry so that a later request starts a fresh fetch.
 */
package amazing.pipeline;

import amazing.imageloader.Callback;
import amazing.imageloader.Response;
import amazing.imageloader2.ImageRequest;
import amazing.imageloader2.RequestResult;

import java.util.List;
import java.util.Map;

public class SuccessStep<T> extends BaseStep {

    private T result;
    private Response response;
    private boolean fromCache;

    public SuccessStep(T result, Response response, boolean fromCache) {
        this.result = result;
        this.response = response;
        this.fromCache = fromCache;
    }

    @Override
    public String getName() {
        return "success";
    }

    private Map<String, String> getHeaders() {
        // Cache hits carry no response, so their results have null headers.
        return response != null ? response.getHeaders() : null;
    }

    private void notifyListener(ImageRequest request) {
        Callback callback = request.getCallback();
        if (callback != null) {
            callback.onSuccess(new RequestResult().bindRequestWithHeaders(request, result, getHeaders(), fromCache));
        }
    }

    @Override
    public void execute(ImageRequest request) {

        String key = request.getCacheKey();

        Map<String, List<ImageRequest>> map = request.getEngine().getRequestsByKey();
        List<ImageRequest> requests = map.get(key);
        if (requests == null) {
            /* no requests waiting on this key: notify the current one only */
            notifyListener(request);
        } else {
            /* notify all requests waiting on this key */
            synchronized (requests) {
                // Notifying, clearing and removing the key all happen under the list lock, so
                // DuplicateCheckStep cannot add a request partway through. Callbacks run on this
                // thread while the lock is held.
                for (ImageRequest r: requests) {
                    notifyListener(r);
                }
                requests.clear();
                map.remove(key);
            }
        }
    }
}

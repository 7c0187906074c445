package amazing.pipeline;

import amazing.imageloader.Callback;
import amazing.imageloader2.ImageRequest;
import amazing.imageloader2.PipelineError;

import java.util.List;
import java.util.Map;

public class FailedStep extends BaseStep {

    /**
     * Error code
     */
    private int code;

    /**
     * Error message
     */
    private String message;

    /**
     * Cause of the failure, if any
     */
    private Throwable error;

    public FailedStep(int code, String message, Throwable error) {
        this.code = code;
        this.message = message;
        this.error = error;
    }

    @Override
    public String getName() {
        return "failed";
    }

    private void notifyListener(ImageRequest request) {
        Callback callback = request.getCallback();
        if (callback != null) {
            callback.onError(code, message, error);
        }
    }

    @Override
    public void execute(ImageRequest request) {

        /* record the error details on the request */
        request.setListener(new PipelineError(code, message, error));

        String key = request.getCacheKey();

        Map<String, List<ImageRequest>> map = request.getEngine().getRequestsByKey();
        List<ImageRequest> requests = map.get(key);
        if (requests == null) {
            /* no requests waiting on this key: notify the current one only */
            notifyListener(request);
        } else {
            /* notify all requests waiting on this key */
            synchronized (requests) {
                for (ImageRequest r: requests) {
                    notifyListener(r);
                }
                requests.clear();
                map.remove(key);
            }
        }
    }
}

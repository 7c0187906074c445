// Plain stand-in for the Pangle image loader's result task (library copy amazing.pipeline.SuccessStep only).
package amazing.imageloader2;

import amazing.imageloader.Task;

import java.util.Map;

public class RequestResult {

    public Task bindRequestWithHeaders(ImageRequest request, Object result, Map<String, String> headers, boolean fromCache) {
        return null;
    }
}

/*
 * Each call produces a JsonResult wrapping a new, empty JSONObject.
 */
package amazing.ads;

import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class JsonCallable implements Callable {

    @Override
    public final Object call() {
        JSONObject data = new JSONObject();
        return new JsonResult(data);
    }

    public JsonCallable(JsonRequestSource source) {
    }
}

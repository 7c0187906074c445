/*
 * Collects an event's parameters in one Bundle through chained setters and hands them out either
 * as that Bundle or as JSON. toBundle, build and getBundle all return the live bundle, so a later
 * put also shows up in a bundle already handed out.
 */
package amazing.analytics2;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/** The parameters of one analytics event. */
public final class EventParams {
    private final Bundle bundle = new Bundle();

    public EventParams put(String key, String value) {
        bundle.putString(key, value);
        return this;
    }

    public EventParams putString(String key, String value) {
        return put(key, value);
    }

    public EventParams putLong(String key, long value) {
        bundle.putLong(key, value);
        return this;
    }

    public Bundle toBundle() {
        return bundle;
    }

    public Bundle build() {
        return bundle;
    }

    public Bundle getBundle() {
        return bundle;
    }

    /** The parameters as the JSON map that AppLog takes. */
    public JSONObject toMap() {
        JSONObject json = new JSONObject();
        // Each call copies the values by key into a new JSONObject and leaves the bundle as it is.
        for (String key : bundle.keySet()) {
            try {
                json.put(key, bundle.get(key));
            } catch (JSONException e) {
                // a key that JSON refuses is left out
            }
        }
        return json;
    }
}

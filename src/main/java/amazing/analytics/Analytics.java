/*
 * Reports named events to AppLog. logJsonEvent and logBundleEvent each create an empty parameter
 * object, let the caller's block fill it, and then send it under the event name. The block runs
 * synchronously before the send, so whatever it writes is included and nothing written afterwards
 * is. The put, putParam and typed helpers are thin wrappers over Bundle's setters, meant for use
 * inside such blocks.
 */
package amazing.analytics;

import android.os.Bundle;

import com.bytedance.applog.AppLog;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Reports an event whose parameters a block writes into a JSON object or a Bundle. */
public final class Analytics {
    private Analytics() {
    }

    public static void logJsonEvent(String name, Function1<JSONObject, Unit> block) {
        JSONObject params = new JSONObject();
        // The block receives the very object that is sent, so a write it makes after returning has
        // no effect on this event.
        block.invoke(params);
        AppLog.onEventV3(name, params);
    }

    public static void logBundleEvent(String name, Function1<Bundle, Unit> block) {
        Bundle params = new Bundle();
        block.invoke(params);
        AppLog.onEventV3(name, params);
    }

    public static void put(Bundle bundle, String key, String value) {
        // Bundle setters replace any value already stored under the key, whatever that value's
        // type.
        bundle.putString(key, value);
    }

    public static void put(Bundle bundle, String key, long value) {
        bundle.putLong(key, value);
    }

    public static void put(Bundle bundle, String key, float value) {
        bundle.putFloat(key, value);
    }

    public static void put(Bundle bundle, String key, double value) {
        bundle.putDouble(key, value);
    }

    public static void putParam(Bundle bundle, String key, String value) {
        bundle.putString(key, value);
    }

    public static void putParam(Bundle bundle, String key, int value) {
        bundle.putInt(key, value);
    }

    public static void putParam(Bundle bundle, String key, long value) {
        bundle.putLong(key, value);
    }

    public static void putParam(Bundle bundle, String key, float value) {
        bundle.putFloat(key, value);
    }

    public static void putParam(Bundle bundle, String key, double value) {
        bundle.putDouble(key, value);
    }

    public static void putInt(Bundle bundle, String key, int value) {
        bundle.putInt(key, value);
    }

    public static void putLong(Bundle bundle, String key, long value) {
        bundle.putLong(key, value);
    }

    public static void putString(Bundle bundle, String key, String value) {
        bundle.putString(key, value);
    }
}

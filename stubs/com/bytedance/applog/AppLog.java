// Stand-in for ByteDance AppLog analytics (plain: sends nothing; no server gives ids, so the ssid stays empty).
package com.bytedance.applog;

import android.content.Context;
import android.os.Bundle;

import org.json.JSONObject;

public final class AppLog {
    private AppLog() {
    }

    /**
     * Does nothing, so no events are sent and no data observer is ever called.
     */
    public static void init(Context context, InitConfig config) {
    }

    public static void onEventV3(String event) {
    }

    public static void onEventV3(String event, Bundle params) {
    }

    public static void onEventV3(String event, JSONObject params) {
    }

    public static void profileSet(JSONObject profile) {
    }

    public static String getSsid() {
        return "";
    }

    public static void addDataObserver(IDataObserver observer) {
    }

    public static void removeDataObserver(IDataObserver observer) {
    }
}

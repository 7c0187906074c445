/*
 * Waits for AppLog to load its identifiers, then hands the AppLog ssid to the AppLovin SDK as its
 * user identifier, using the app context from AdsBootstrap. Every other IDataObserver callback is
 * left empty.
 */
package amazing.adcap;

import android.content.Context;

import com.applovin.sdk.AppLovinSdk;
import com.bytedance.applog.AppLog;
import com.bytedance.applog.IDataObserver;

import org.json.JSONObject;

public final class SsidObserver implements IDataObserver {
    SsidObserver() {

    }

    // Applies the ssid once, then detaches.
    @Override
    public void onIdLoaded(String deviceId, String installId, String ssid) {
        // Reads the ssid from AppLog rather than using the ssid parameter. A null or empty value,
        // or a null context, skips the AppLovin call.
        String userId = AppLog.getSsid();
        if (userId != null && userId.length() != 0) {
            Context context = AdsBootstrap.getAppContext();
            if (context != null) {
                AppLovinSdk.getInstance(context).setUserIdentifier(userId);
            }
        }
        // Removal happens whether or not the identifier was set, so the observer stops handling
        // later id loads.
        AppLog.removeDataObserver(this);
    }


    @Override
    public void onAbVidsChange(String vids, String version) {
    }

    @Override
    public void onRemoteAbConfigGet(boolean isFirst, JSONObject configJson) {
    }

    @Override
    public void onRemoteConfigGet(boolean result, JSONObject configJson) {
    }

    @Override
    public void onRemoteIdGet(boolean result, String deviceId, String installId, String userUniqueId, String enrollKey, String iid, String sessionId) {
    }
}

/*
 * Handles an httpTrack message from an ad web view by reading the URL under the key "u", then
 * either sending the request at once or, when the view's settings ask for tracking to be recorded,
 * storing a TrackingEvent with the response id instead.
 */
package amazing.ads;

import com.google.android.gms.ads.internal.zzt;

import java.util.Map;

public final class HttpTrackHandler implements GmsgHandler {

    public final HttpRequestSender httpRequestSender;
    public final com.google.android.gms.internal.ads.kd0 eventRecorder;

    public HttpTrackHandler(HttpRequestSender httpRequestSender, com.google.android.gms.internal.ads.kd0 eventRecorder) {
        this.httpRequestSender = httpRequestSender;
        this.eventRecorder = eventRecorder;
    }

    @Override
    public final void handle(Object obj, Map map) {
        HttpRequestSender sender = this.httpRequestSender;
        com.google.android.gms.internal.ads.kd0 eventRecorder = this.eventRecorder;
        AdWebView webView = (AdWebView) obj;
        String str = (String) map.get("u");
        // A missing URL is only logged, and the message is dropped.
        if (str == null) {
            com.google.android.gms.internal.ads.tx.zzj("URL missing from httpTrack GMSG.");
            return;
        }
        if (!webView.getAdSettings().recordTracking) {
            sender.sendRequest(str, null);
            return;
        }

        // This path needs the view to be an AdWebViewImpl, since that cast is how the response id
        // is reached.
        eventRecorder.e(new TrackingEvent(zzt.zzB().a(), ((AdWebViewImpl) webView).getResponseInfo().responseId, str, 2));
    }
}

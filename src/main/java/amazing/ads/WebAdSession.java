/*
 * Holds the fixed details of one web-view ad session: partner context, web view, creative type and
 * optional custom reference data. Instances come only from the two static factories, which differ
 * just in the creative type they pass, JAVASCRIPT or HTML. The verification script list and
 * obstruction map are handed out as unmodifiable views, so callers can read them but cannot change
 * the session's own collections.
 */
package amazing.ads;

import android.webkit.WebView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class WebAdSession {

    private final AdSessionPartner adSessionContext;
    private final WebView webView;
    @Nullable
    private final String customReferenceData;
    private final String adSessionId;
    private final com.google.android.gms.internal.ads.mn0 creativeType;
    private final List verificationScripts = new ArrayList();
    private final Map obstructions = new HashMap();

    /**
     * Private so that every session gets its creative type from one of the factories below.
     */
    private WebAdSession(AdSessionPartner adSessionContext, WebView webView, String ownerName, List scripts, @Nullable String customReferenceData, String contentUrl, com.google.android.gms.internal.ads.mn0 creativeType) {
        this.adSessionContext = adSessionContext;
        this.webView = webView;
        this.creativeType = creativeType;
        this.customReferenceData = customReferenceData;
        this.adSessionId = "";
    }

    public static WebAdSession createJavascriptSession(AdSessionPartner adSessionContext, WebView webView, @Nullable String customReferenceData, String contentUrl) {
        return new WebAdSession(adSessionContext, webView, null, null, customReferenceData, "", com.google.android.gms.internal.ads.mn0.JAVASCRIPT);
    }

    public static WebAdSession createHtmlSession(AdSessionPartner adSessionContext, WebView webView, @Nullable String customReferenceData, String contentUrl) {
        return new WebAdSession(adSessionContext, webView, null, null, customReferenceData, "", com.google.android.gms.internal.ads.mn0.HTML);
    }

    public final List getVerificationScripts() {
        return Collections.unmodifiableList(this.verificationScripts);
    }

    public final Map getObstructions() {
        return Collections.unmodifiableMap(this.obstructions);
    }

    public final WebView getWebView() {
        return this.webView;
    }

    public final com.google.android.gms.internal.ads.mn0 getCreativeType() {
        return this.creativeType;
    }

    public final AdSessionPartner getAdSessionContext() {
        return this.adSessionContext;
    }

    @Nullable
    public final String getCustomReferenceData() {
        return this.customReferenceData;
    }

    public final String getAdSessionId() {
        return this.adSessionId;
    }
}

// Plain stand-in for a Google Mobile Ads internal (renamed into amazing.ads; library copies in amazing.ads only).
package amazing.ads;

public class AdWebViewImpl implements AdWebView {

    @Override
    public Settings getAdSettings() {
        return new Settings();
    }

    public ResponseInfo getResponseInfo() {
        return new ResponseInfo();
    }

    public static class ResponseInfo {

        public String responseId;
    }
}

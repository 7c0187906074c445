// Plain stand-in for Google Mobile Ads QueryInfoGenerationCallback (library copies in amazing.query only).
package com.google.android.gms.ads.query;

public abstract class QueryInfoGenerationCallback {

    public void onSuccess(QueryInfo queryInfo) {
    }

    public void onFailure(String error) {
    }
}

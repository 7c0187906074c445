// Plain stand-in for Google Mobile Ads QueryInfo (library copies in amazing.query only); generates no query.
package com.google.android.gms.ads.query;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;

public class QueryInfo {

    /**
     * Never calls back, unlike the SDK's onSuccess or onFailure.
     */
    public static void generate(Context context, AdFormat format, AdRequest request, QueryInfoGenerationCallback callback) {
    }

    public String getQuery() {
        return "";
    }
}

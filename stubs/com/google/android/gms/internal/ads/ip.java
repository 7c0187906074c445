// Plain stand-in for a Google Mobile Ads internal class (R8-renamed; library copies in amazing.ads only).
package com.google.android.gms.internal.ads;

import amazing.ads.ClientInfo;
import amazing.ads.ServiceDependency;

import android.content.Context;

public class ip {

    public qp a(Context context, ClientInfo clientInfo, ServiceDependency dependency) {
        return new qp();
    }
}

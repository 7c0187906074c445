// Plain stand-in for a Google Mobile Ads internal class (library copies in amazing.ads only).
package com.google.android.gms.ads.internal.client;

public class zze {

    public Object zze;
}

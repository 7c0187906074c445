// Plain stand-in for a Google Mobile Ads internal class (R8-renamed; library copies in amazing.ads only).
package com.google.android.gms.internal.ads;

import amazing.ads.ExtractorFactory;

public class t implements gn1 {

    public static ExtractorFactory q;
}

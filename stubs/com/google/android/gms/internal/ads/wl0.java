// Plain stand-in for a Google Mobile Ads internal class (R8-renamed; library copies in amazing.ads only).
package com.google.android.gms.internal.ads;

import java.util.List;

public class wl0 {

    public List a;
    public Info b;

    public static class Info {

        public String b;
    }
}

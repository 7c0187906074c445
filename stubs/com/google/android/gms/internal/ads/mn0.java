// Plain stand-in for a Google Mobile Ads internal class (R8-renamed; library copies in amazing.ads only).
package com.google.android.gms.internal.ads;

public enum mn0 {
    JAVASCRIPT,
    HTML
}

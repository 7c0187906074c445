// Plain stand-in for a Google Mobile Ads internal class (library copy amazing.ads.ClientCallback only).
package com.google.android.gms.ads.internal.client;

public class zzs {
}

// Plain stand-in for a Google Mobile Ads internal class (library copy amazing.ads.AppEventAdapter only).
package com.google.android.gms.ads.internal.client;

public abstract class zzby {

    public abstract void zzc(String name, String data);
}

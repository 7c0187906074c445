// Plain stand-in for Google Mobile Ads AppEventListener (library copy amazing.ads.AppEventAdapter only).
package com.google.android.gms.ads.admanager;

public interface AppEventListener {

    void onAppEvent(String name, String data);
}

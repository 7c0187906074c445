// Plain stand-in for the cloud virus-scan SDK's APK info loader base (obfuscated name; library copy amazing.scan.PackageInfoLoader only).
package com.trustlook.sdk.cloudscan;

import amazing.apk.ApkInfo;

import android.content.pm.PackageInfo;

public abstract class e {

    protected ApkInfo b;

    public e(ApkInfo apkInfo) {
        this.b = apkInfo;
    }

    protected abstract ApkInfo b();

    public static String c(PackageInfo packageInfo) {
        return "";
    }

    public static String d(byte[] certificate) {
        return "";
    }
}

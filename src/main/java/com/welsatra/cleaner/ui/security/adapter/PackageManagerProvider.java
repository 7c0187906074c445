/*
 * A no-argument function that returns the application's PackageManager. Its shared instance is
 * passed to a Kotlin lazy in AppInfoListAdapter, so the lookup runs once, on first use.
 */
package com.welsatra.cleaner.ui.security.adapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.content.pm.PackageManager;

import com.blankj.utilcode.util.Utils;

final class PackageManagerProvider extends Lambda<PackageManager> implements Function0<PackageManager> {
    public static final PackageManagerProvider instance = new PackageManagerProvider();

    PackageManagerProvider() {
        super(0);
    }

    @Override
    public PackageManager invoke() {
        return Utils.getApp().getPackageManager();
    }
}

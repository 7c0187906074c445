package com.welsatra.cleaner.ui.security.adapter;

import amazing.callable.a;
import amazing.pe.k;

import android.content.pm.PackageManager;

import com.blankj.utilcode.util.j;

final class PackageManagerProvider extends k<PackageManager> implements a<PackageManager> {
    public static final PackageManagerProvider instance = new PackageManagerProvider();

    PackageManagerProvider() {
        super(0);
    }

    @Override
    public PackageManager invoke() {
        return j.a().getPackageManager();
    }
}

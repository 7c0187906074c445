package com.welsatra.cleaner.ui.tab;

import amazing.callable.a;
import amazing.pe.k;

import androidx.fragment.app.Fragment;

public final class FragmentProvider extends k<Fragment> implements a<Fragment> {
    final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}

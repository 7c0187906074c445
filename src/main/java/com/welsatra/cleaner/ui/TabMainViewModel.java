package com.welsatra.cleaner.ui;

import amazing.ee.i;

import androidx.fragment.app.Fragment;

import java.util.List;

public final class TabMainViewModel extends AbsTabMainViewModel {
    private final List<Fragment> fragments = i.b(
        new SecurityFragment()
    );

    public final List<Fragment> getFragments() {
        return fragments;
    }
}

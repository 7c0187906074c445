/*
 * Holds the pages for the main tab pager: a fixed one-element list with a single SecurityFragment,
 * created once per view model.
 */
package com.welsatra.cleaner.ui;

import kotlin.collections.CollectionsKt;

import androidx.fragment.app.Fragment;

import java.util.List;

public final class TabMainViewModel extends AbsTabMainViewModel {
    private final List<Fragment> fragments = CollectionsKt.listOf(
        new SecurityFragment()
    );

    public final List<Fragment> getFragments() {
        return fragments;
    }
}

/*
 * ViewPager2 adapter that serves pages from a fixed list of fragment instances. Position n returns
 * the n-th element of the list, and the page count is the list size.
 */
package com.welsatra.lib.ktx;

import amazing.codec.ByteStrings;
import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public final class TabFragmentPagerAdapter extends FragmentStateAdapter {
    private final List<Fragment> fragments;

    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @SuppressWarnings("unchecked")
    public TabFragmentPagerAdapter(FragmentActivity fragmentActivity, List<? extends Fragment> fragments) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(fragments, ByteStrings.decode(new byte[]{}, new byte[]{}));
        // The list is stored by reference and only read, so the unchecked cast is sound. Later
        // changes the caller makes to the list are seen by both getItemCount and createFragment.
        this.fragments = (List<Fragment>) fragments;
    }

}

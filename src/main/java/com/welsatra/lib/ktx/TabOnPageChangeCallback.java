package com.welsatra.lib.ktx;

import amazing.callable.OneArgFunction;
import amazing.core.VoidValue;

import androidx.viewpager2.widget.ViewPager2;

public final class TabOnPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    private OneArgFunction<Integer, VoidValue> listener;

    @Override
    public void onPageSelected(int position) {
        listener.invoke(position);
    }
}

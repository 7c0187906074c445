/*
 * Adapts a Kotlin function to ViewPager2's page callback: each page selection passes its position
 * to the function, and scroll events are ignored.
 */
package com.welsatra.lib.ktx;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.viewpager2.widget.ViewPager2;

public final class TabOnPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    private final Function1<Integer, Unit> listener;

    public TabOnPageChangeCallback(Function1<Integer, Unit> listener) {
        this.listener = listener;
    }

    @Override
    public void onPageSelected(int position) {
        listener.invoke(position);
    }
}

/*
 * Lifecycle observer that ties a page-change callback to a ViewPager2. The callback is registered
 * when the owner reaches created and unregistered when it is destroyed, so it fires only between
 * those two events. Observing a lifecycle that is already past created still registers the
 * callback, because the lifecycle replays earlier events to new observers.
 */
package com.welsatra.lib.ktx;

import amazing.codec.ByteStrings;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerKtxKt$setOnPageChangeListener$1 implements DefaultLifecycleObserver {
    ViewPager2 viewPager;
    TabOnPageChangeCallback callback;

    public ViewPagerKtxKt$setOnPageChangeListener$1(ViewPager2 viewPager, TabOnPageChangeCallback callback) {
        this.viewPager = viewPager;
        this.callback = callback;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, ByteStrings.decode(new byte[]{}, new byte[]{}));
        DefaultLifecycleObserver.super.onCreate(owner);
        viewPager.registerOnPageChangeCallback(callback);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, ByteStrings.decode(new byte[]{}, new byte[]{}));
        DefaultLifecycleObserver.super.onDestroy(owner);
        // Unregistering here drops the pager's reference to the callback, and with it the
        // listener, once the owner is destroyed.
        viewPager.unregisterOnPageChangeCallback(callback);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        // The remaining overrides only delegate to the default no-op methods.
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }
}

package com.welsatra.lib.ktx;

import amazing.codec.ByteStrings;
import amazing.lifecycle.LifecycleHelper;
import amazing.runtime.NullChecks;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerKtxKt$setOnPageChangeListener$1 implements DefaultLifecycleObserver {
    ViewPager2 viewPager;
    TabOnPageChangeCallback callback;

    @Override
    public void onCreate(LifecycleOwner owner) {
        NullChecks.checkParameter(owner, ByteStrings.decode(new byte[]{}, new byte[]{}));
        LifecycleHelper.create(this, owner);
        viewPager.registerOnPageChangeCallback(callback);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        NullChecks.checkParameter(owner, ByteStrings.decode(new byte[]{}, new byte[]{}));
        LifecycleHelper.destroy(this, owner);
        viewPager.unregisterOnPageChangeCallback(callback);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        LifecycleHelper.pause(this, owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        LifecycleHelper.resume(this, owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        LifecycleHelper.start(this, owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        LifecycleHelper.stop(this, owner);
    }
}

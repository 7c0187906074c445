package com.welsatra.cleaner.ui.tab;

import amazing.codec.ByteStrings;
import amazing.lifecycle.DefaultLifecycleHelper;
import amazing.runtime.Intrinsics;

import android.animation.ValueAnimator;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

final public class TextAnimLifecycleObserver implements DefaultLifecycleObserver {
    @Override
    public void onDestroy(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, ByteStrings.decode(new byte[]{}, new byte[]{}));
        DefaultLifecycleHelper.onDestroy(this, owner);
        animator.cancel();
    }
    
    final ValueAnimator animator;
    
    TextAnimLifecycleObserver(ValueAnimator animator) {
        this.animator = animator;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        DefaultLifecycleHelper.onCreate(this, owner);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        DefaultLifecycleHelper.onPause(this, owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        DefaultLifecycleHelper.onResume(this, owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleHelper.onStart(this, owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        DefaultLifecycleHelper.onStop(this, owner);
    }
}

/*
 * Cancels a given ValueAnimator once the observed lifecycle reaches onDestroy. Every other
 * callback only defers to the interface default.
 */
package com.welsatra.cleaner.ui.tab;

import amazing.codec.ByteStrings;
import kotlin.jvm.internal.Intrinsics;

import android.animation.ValueAnimator;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

final public class TextAnimLifecycleObserver implements DefaultLifecycleObserver {
    @Override
    public void onDestroy(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, ByteStrings.decode(new byte[]{}, new byte[]{}));
        DefaultLifecycleObserver.super.onDestroy(owner);
        // Cancelling after destroy stops further update callbacks from touching views that no
        // longer exist.
        animator.cancel();
    }
    
    /**
     * Set once in the constructor; the same animator is cancelled in onDestroy.
     */
    final ValueAnimator animator;
    
    TextAnimLifecycleObserver(ValueAnimator animator) {
        this.animator = animator;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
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

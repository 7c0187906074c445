package com.welsatra.cleaner.ui.tab;

import amazing.codec.ByteStrings;
import amazing.n.a;
import amazing.pe.j;

import android.animation.ValueAnimator;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

// Cancels the text colour animation once the view lifecycle is destroyed.
public final class TextBgAnimObserver implements DefaultLifecycleObserver {
    final ValueAnimator animator;

    TextBgAnimObserver(ValueAnimator valueAnimator) {
        this.animator = valueAnimator;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        j.e(owner, ByteStrings.decode(new byte[]{}, new byte[]{}));
        a.b(this, owner);
        this.animator.cancel();
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        a.a(this, owner);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        a.c(this, owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        a.d(this, owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        a.e(this, owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        a.f(this, owner);
    }
}

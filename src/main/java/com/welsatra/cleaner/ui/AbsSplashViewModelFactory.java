/*
 * ViewModelProvider factory that builds AbsSplashViewModel with the cold-start flag fixed when the
 * factory was created.
 */
package com.welsatra.cleaner.ui;

import amazing.codec.ByteStrings;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class AbsSplashViewModelFactory implements ViewModelProvider.Factory {

    private final boolean coldStart;

    public AbsSplashViewModelFactory(boolean coldStart) {
        this.coldStart = coldStart;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, ByteStrings.decode(new byte[]{}, new byte[]{}));
        // The cast is unchecked and the requested class is ignored, so the result only fits
        // requests for AbsSplashViewModel or one of its supertypes.
        return (T) new AbsSplashViewModel(coldStart);
    }
}

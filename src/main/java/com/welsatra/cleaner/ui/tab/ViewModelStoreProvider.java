/*
 * Resolves a ViewModelStore on demand by calling a wrapped function and asking its result for its
 * store. HomeFragment pairs it with FragmentProvider so its view model lives in the fragment's
 * store.
 */
package com.welsatra.cleaner.ui.tab;

import amazing.codec.ByteStrings;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Function0 provider;

    public ViewModelStoreProvider(Function0 provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final ViewModelStore invoke() {
        // The provider's result must implement ViewModelStoreOwner, or the cast throws; the store
        // is looked up again on every call.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) provider.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, ByteStrings.decode(new byte[]{}, new byte[]{}));
        return viewModelStore;
    }
}

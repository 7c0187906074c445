package com.welsatra.cleaner.ui.tab;

import amazing.codec.ByteStrings;
import amazing.callable.a;
import amazing.pe.j;
import amazing.pe.k;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProvider extends k<ViewModelStore> implements a<ViewModelStore> {
    final a provider;

    public ViewModelStoreProvider(a provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) provider.invoke()).getViewModelStore();
        j.d(viewModelStore, ByteStrings.decode(new byte[]{}, new byte[]{}));
        return viewModelStore;
    }
}

package com.welsatra.cleaner.ui.tab;

import amazing.callable.ZeroArgFunction;
import amazing.codec.ByteStrings;
import amazing.runtime.Intrinsics;
import amazing.runtime.Lambda;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

final public class ViewModelStoreProvider extends Lambda<ViewModelStore> implements ZeroArgFunction<ViewModelStore> {
    @Override
    public final ViewModelStore invoke() {
        ViewModelStore store = ((ViewModelStoreOwner) ownerProvider.invoke())
                .getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, ByteStrings.decode(new byte[]{}, new byte[]{}));
        return store;
    }
    
    final ZeroArgFunction ownerProvider;
    
    public ViewModelStoreProvider(ZeroArgFunction ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }
}

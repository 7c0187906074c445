package com.welsatra.cleaner.ui.tab;

import kotlin.jvm.functions.Function0;
import amazing.codec.ByteStrings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

final public class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    @Override
    public final ViewModelStore invoke() {
        ViewModelStore store = ((ViewModelStoreOwner) ownerProvider.invoke())
                .getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, ByteStrings.decode(new byte[]{}, new byte[]{}));
        return store;
    }
    
    final Function0 ownerProvider;
    
    public ViewModelStoreProvider(Function0 ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }
}

package com.welsatra.cleaner.ui;

import kotlin.Lazy;
import kotlin.LazyKt;
import amazing.id.ExternalStorageScanner;

import androidx.lifecycle.ViewModel;

public class AbsTabMainViewModel extends ViewModel {
    private final Lazy manager;

    public  AbsTabMainViewModel(){
        this.manager = LazyKt.lazy(TabManagerFactory.INSTANCE);
    }

    public final ExternalStorageScanner getManager() {
        return (ExternalStorageScanner) this.manager.getValue();
    }
}

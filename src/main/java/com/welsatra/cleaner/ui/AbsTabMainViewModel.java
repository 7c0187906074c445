/*
 * ViewModel holding one ExternalStorageScanner. TabManagerFactory creates it on the first
 * getScanner call, and it is reused for the rest of the ViewModel's life.
 */
package com.welsatra.cleaner.ui;

import kotlin.Lazy;
import kotlin.LazyKt;
import amazing.id.ExternalStorageScanner;

import androidx.lifecycle.ViewModel;

public class AbsTabMainViewModel extends ViewModel {
    private final Lazy scanner;

    public  AbsTabMainViewModel(){
        this.scanner = LazyKt.lazy(TabManagerFactory.INSTANCE);
    }

    public final ExternalStorageScanner getScanner() {
        return (ExternalStorageScanner) this.scanner.getValue();
    }
}

/*
 * No-argument factory for AbsTabMainViewModel's lazy scanner. Each invoke builds a new
 * ExternalStorageScanner on the application context and attaches a TabListListener, so finished
 * scans are saved to ScanResultStore.
 */
package com.welsatra.cleaner.ui;

import amazing.app.AppContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import amazing.id.ExternalStorageScanner;

final class TabManagerFactory extends Lambda<ExternalStorageScanner> implements Function0<ExternalStorageScanner> {
    /**
     * One stateless shared instance is enough, because each call to invoke builds a new scanner.
     */
    public static final TabManagerFactory INSTANCE = new TabManagerFactory();

    @Override
    public final ExternalStorageScanner invoke() {
        ExternalStorageScanner scanner = new ExternalStorageScanner(AppContext.get());
        scanner.setListener(new TabListListener());
        return scanner;
    }

    TabManagerFactory() {
        super(0);
    }
}

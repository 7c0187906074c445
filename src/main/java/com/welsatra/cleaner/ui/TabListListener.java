/*
 * Scanner listener that saves each loaded list of scan items into the ScanResultStore singleton,
 * where other screens can read the results.
 */
package com.welsatra.cleaner.ui;

import amazing.store.ScanResultStore;
import amazing.model.ScanItem;
import amazing.scanner.BaseScanner;

import java.util.List;

public final class TabListListener extends BaseScanner.Listener {
    TabListListener() {
    }

    @Override
    public void onDataLoaded(List<ScanItem> data) {
        ScanResultStore.getInstance().save(data);
    }
}

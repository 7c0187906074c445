package com.welsatra.cleaner.ui;

import amazing.cache.ScanCache;
import amazing.model.ScanItem;
import amazing.scanner.BaseScanner;

import java.util.List;

public final class TabListListener extends BaseScanner.Listener {
    TabListListener() {
    }

    @Override
    public void onDataLoaded(List<ScanItem> data) {
        ScanCache.Holder.getInstance().saveResults(data);
    }
}

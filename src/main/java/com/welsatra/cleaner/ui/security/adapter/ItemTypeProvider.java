package com.welsatra.cleaner.ui.security.adapter;

import amazing.codec.ByteStrings;
import amazing.pe.j;
import amazing.scan.model.ScanItem;

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;

import java.util.List;

public final class ItemTypeProvider extends BaseMultiTypeDelegate<ScanItem> {
    ItemTypeProvider() {
        super();
    }

    @Override
    public int getItemType(List<? extends ScanItem> data, int position) {
        j.e(data, ByteStrings.decode(new byte[]{}, new byte[]{}));
        return data.get(position).getOrder();
    }
}

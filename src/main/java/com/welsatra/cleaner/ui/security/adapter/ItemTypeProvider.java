/*
 * Gives each row the view type reported by its own ScanItem, so every value returned must be one
 * of the types registered by AppInfoListAdapter: 0, 1 or 2.
 */
package com.welsatra.cleaner.ui.security.adapter;

import amazing.codec.ByteStrings;
import kotlin.jvm.internal.Intrinsics;
import amazing.scan.model.ScanItem;

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;

import java.util.List;

public final class ItemTypeProvider extends BaseMultiTypeDelegate<ScanItem> {
    ItemTypeProvider() {
        super();
    }

    @Override
    public int getItemType(List<? extends ScanItem> data, int position) {
        Intrinsics.checkNotNullParameter(data, ByteStrings.decode(new byte[]{}, new byte[]{}));
        return data.get(position).getViewType();
    }
}

package com.welsatra.cleaner.ui.security.adapter;

import amazing.codec.ByteStrings;
import kotlin.jvm.internal.Intrinsics;
import amazing.scan.model.ScanItem;
import amazing.z5.a;

import java.util.List;

public final class ItemTypeProvider extends a<ScanItem> {
    ItemTypeProvider() {
        super(null, 1, null);
    }

    @Override
    public int c(List<? extends ScanItem> data, int position) {
        Intrinsics.checkNotNullParameter(data, ByteStrings.decode(new byte[]{}, new byte[]{}));
        return data.get(position).getOrder();
    }
}

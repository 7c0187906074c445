/*
 * A RecyclerView item decoration built from horizontal and vertical spacing values, with a
 * Kotlin-style defaults constructor. For each child, getItemOffsets resolves the child's layout
 * position and its span index from the grid layout manager.
 */
package com.welsatra.lib.helper;

import amazing.codec.ByteStrings;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class GridItemDecoration extends RecyclerView.ItemDecoration {

    // Uses 0 for every argument whose bit is set in defaultsMask.
    public GridItemDecoration(int horizontalSpacing, int verticalSpacing, int defaultsMask, DefaultConstructorMarker marker) {
        // Example: the no-argument constructor passes mask 3, binary 11, so both spacings become
        // 0.
        this((defaultsMask & 1) != 0 ? 0 : horizontalSpacing, (defaultsMask & 2) != 0 ? 0 : verticalSpacing);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Each check throws if the named parameter is null, before any offset work is done.
        Intrinsics.checkNotNullParameter(outRect, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(view, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(parent, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(state, ByteStrings.decode(new byte[]{}, new byte[]{}));
        super.getItemOffsets(outRect, view, parent, state);
        int childLayoutPosition = parent.getChildLayoutPosition(view);
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (null == layoutManager)
            throw new NullPointerException(ByteStrings.decode(new byte[]{}, new byte[]{}));
        // Requires a GridLayoutManager; any other manager type makes this cast throw
        // ClassCastException.
        GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
        int spanCount = gridLayoutManager.getSpanCount();
        // The span index is looked up from the child's position and the current span count,
        // through the manager's SpanSizeLookup.
        gridLayoutManager.getSpanSizeLookup().getSpanIndex(childLayoutPosition, spanCount);
    }

    public GridItemDecoration(int horizontalSpacing, int verticalSpacing) {}

    public GridItemDecoration() {
        this(0, 0, 3, null);
    }

}

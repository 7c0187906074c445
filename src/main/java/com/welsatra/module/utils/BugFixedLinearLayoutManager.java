/*
 * Wraps LinearLayoutManager so that exceptions thrown during layout or scrolling are logged as
 * warnings and do not reach RecyclerView. Each override calls the superclass inside a try block.
 * On failure, the layout pass ends early and the scroll methods report zero pixels consumed.
 * Predictive item animations are also switched off.
 */
package com.welsatra.module.utils;

import amazing.codec.ByteStrings;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager that catches exceptions thrown during layout and scrolling instead of crashing.
 */
public class BugFixedLinearLayoutManager extends LinearLayoutManager {

    public BugFixedLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        // Returning false makes RecyclerView skip the pre-layout pass that predictive animations
        // need, so onLayoutChildren runs only for the real layout.
        return false;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            // Only Exception subclasses are caught, so Errors still propagate; child views stay as
            // the superclass left them at the moment it threw.
            Log.w(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}), e);
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            return super.scrollHorizontallyBy(dx, recycler, state);
        } catch (Exception e) {
            Log.w(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}), e);
            // RecyclerView reads the return value as the distance actually scrolled, so 0 means
            // nothing moved and none of dx was consumed.
            return 0;
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            return super.scrollVerticallyBy(dy, recycler, state);
        } catch (Exception e) {
            Log.w(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}), e);
            // As in the horizontal case, a result of 0 reports no vertical movement for this dy.
            return 0;
        }
    }
}

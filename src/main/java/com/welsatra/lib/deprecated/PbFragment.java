/*
 * Base fragment that inflates the layout named by getLayoutId, keeps it in rootView, and once the
 * view exists calls the init hooks in a fixed order. Visibility and lifecycle changes are reported
 * to Tracker before the framework handles them.
 */
package com.welsatra.lib.deprecated;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bytedance.applog.tracker.Tracker;

public abstract class PbFragment extends Fragment {
    @LayoutRes
    protected abstract int getLayoutId();

    protected View rootView = null;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view, savedInstanceState);
        // initData runs before initSavedState, so values restored from the bundle can overwrite
        // values set up as defaults.
        initData();
        initSavedState(savedInstanceState);
        initListener();
        initObservers();
    }

    protected void initView(View root, Bundle savedInstanceState) {}

    protected void initListener() {}

    protected void initData() {}

    protected void initSavedState(Bundle savedInstanceState) {}

    protected void initObservers() {}

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Each of these overrides passes the event to Tracker first and then to the superclass.
        Tracker.onHiddenChanged(this, hidden);
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        Tracker.onPause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        Tracker.onResume(this);
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Tracker.setUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }
}

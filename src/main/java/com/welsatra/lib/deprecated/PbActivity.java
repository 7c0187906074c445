/*
 * Base activity that runs a fixed setup sequence in onCreate: router field injection, event
 * registration, content view, immersive bars, and then the init hooks that subclasses override, in
 * the order view, listener, observers, data, presenter. It records when setup finished, so
 * subclasses can ask how much remains of a 4000 ms display window. It unregisters from events in
 * onDestroy.
 */
package com.welsatra.lib.deprecated;

import amazing.event.BusEvent;
import amazing.event.EventRegistry;
import com.alibaba.android.arouter.launcher.ARouter;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.Subscribe;

public abstract class PbActivity extends AppCompatActivity {
    private long startTime;

    public abstract View getContentView();

    protected void initView() {}

    protected void initListener() {}

    protected void initData() {}

    protected void initObservers() {}

    protected void initPresenter() {}

    protected long getRemainingShowTime() {
        // Example: 1500 ms after onCreate finished this yields 2500; after 5000 ms the result
        // would be negative and is clamped to 0.
        final long remainingTime = 4000L -
                (System.currentTimeMillis() - startTime);
        if (remainingTime < 0)
            return 0;
        return remainingTime;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        EventRegistry.register(this);
        View view = getContentView();
        if (view != null)
            setContentView(view);

        ImmersionBar.with(this).init();
        initView();
        initListener();
        initObservers();
        initData();
        initPresenter();
        // Stamped after the init hooks, so the window is measured from the end of setup, not its
        // start.
        startTime = System.currentTimeMillis();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventRegistry.unregister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Subscribe
    public void onEvent(BusEvent<?> event) {
    }
}

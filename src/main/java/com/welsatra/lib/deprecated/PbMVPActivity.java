/*
 * Adds a presenter to PbActivity. The initPresenter hook, called during onCreate, creates and
 * attaches it, and onDestroy detaches it, so createPresenter must not return null.
 */
package com.welsatra.lib.deprecated;

import amazing.mvp.Presenter;

public abstract class PbMVPActivity<T extends Presenter> extends PbActivity {
    protected T presenter;

    protected abstract T createPresenter();

    private void attachPresenter(T p) {
        presenter = p;
        presenter.attachView(this);
    }

    @Override
    protected void initPresenter() {
        attachPresenter(createPresenter());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}

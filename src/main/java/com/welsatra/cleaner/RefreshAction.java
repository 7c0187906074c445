package com.welsatra.cleaner;

import amazing.adcap.AdsBootstrap;
import amazing.callable.ZeroArgFunction;
import amazing.internal.Lambda;
import amazing.lang.Unit;

final class RefreshAction extends Lambda implements ZeroArgFunction {
    public static final RefreshAction INSTANCE = new RefreshAction();

    RefreshAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        invokeRefresh();
        return Unit.INSTANCE;
    }

    public final void invokeRefresh() {
        AdsBootstrap.refresh();
    }
}

package com.welsatra.cleaner;

import amazing.adcap.AdsBootstrap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class RefreshAction extends Lambda implements Function0 {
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

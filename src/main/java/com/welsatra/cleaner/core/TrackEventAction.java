package com.welsatra.cleaner.core;

import amazing.base.Unit;
import amazing.callable.ZeroArgFunction;
import amazing.codec.ByteStrings;
import amazing.runtime.Lambda;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;

final class TrackEventAction extends Lambda implements ZeroArgFunction {
    public static final TrackEventAction INSTANCE = new TrackEventAction();

    TrackEventAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        track();
        return Unit.INSTANCE;
    }

    public final void track() {
        Adjust.trackEvent(new AdjustEvent(ByteStrings.decode(new byte[]{}, new byte[]{})));
    }
}

package com.welsatra.cleaner;

import amazing.callable.ZeroArgFunction;
import amazing.codec.ByteStrings;
import amazing.internal.Lambda;
import amazing.lang.Unit;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;

final class TrackEventAction extends Lambda implements ZeroArgFunction {
    public static final TrackEventAction INSTANCE = new TrackEventAction();

    TrackEventAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        invokeTrack();
        return Unit.INSTANCE;
    }

    public final void invokeTrack() {
        Adjust.trackEvent(new AdjustEvent(ByteStrings.decode(new byte[]{}, new byte[]{})));
    }
}

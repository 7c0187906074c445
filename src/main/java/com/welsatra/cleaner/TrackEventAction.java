package com.welsatra.cleaner;

import amazing.codec.ByteStrings;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TrackEventAction extends Lambda implements Function0 {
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

/*
 * A no-argument Kotlin function object whose invocation sends one Adjust event and returns Unit;
 * AmazingWorker passes its shared INSTANCE to AnalyticHelperKt.reportUsage.
 */
package com.welsatra.cleaner.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import amazing.codec.ByteStrings;
import kotlin.jvm.internal.Lambda;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;

final class TrackEventAction extends Lambda implements Function0 {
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

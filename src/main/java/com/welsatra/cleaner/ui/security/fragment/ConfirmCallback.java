/*
 * No-argument callback handed to the fragment's loader animator: when invoked it shows the scan
 * results, but only while the fragment's activity still exists and is not finishing.
 */
package com.welsatra.cleaner.ui.security.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ConfirmCallback extends Lambda<Unit> implements Function0<Unit> {
    final SecurityScanFragment fragment;

    ConfirmCallback(SecurityScanFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        notifyDataReady();
        return Unit.INSTANCE;
    }

    public final void notifyDataReady() {
        if (SecurityScanFragment.isFragmentActive(fragment)) {
            SecurityScanFragment.onDataReady(fragment);
        }
    }
}

/*
 * Concrete splash screen whose three AbsSplashActivity hooks are all empty, so both splash layouts
 * keep whatever the base class does with them.
 */
package com.welsatra.cleaner.ui;

import com.welsatra.cleaner.databinding.LayoutSplashFirstBinding;
import com.welsatra.cleaner.databinding.LayoutSplashSecondBinding;

public final class SplashActivity extends AbsSplashActivity {
    @Override // com.welsatra.cleaner.ui.AbsSplashActivity
    public void onSplashReady() {
    }

    @Override // com.welsatra.cleaner.ui.AbsSplashActivity
    public void setupFirstLayout(LayoutSplashFirstBinding binding) {
    }

    @Override // com.welsatra.cleaner.ui.AbsSplashActivity
    public void setupSecondLayout(LayoutSplashSecondBinding binding) {
    }
}

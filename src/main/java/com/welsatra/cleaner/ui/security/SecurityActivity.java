/*
 * Hosts the virus-scan screen. onCreate makes the status bar transparent. The layout is installed
 * lazily through the binding, and onResume places a SecurityScanFragment into the binding's frame
 * container.
 */
package com.welsatra.cleaner.ui.security;

import amazing.codec.ByteStrings;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.welsatra.cleaner.databinding.ActivitySecurityBinding;
import com.welsatra.cleaner.ui.security.fragment.SecurityScanFragment;
import com.welsatra.lib.controller.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 病毒查杀界面
 */
public final class SecurityActivity extends BaseActivity {
    /**
     * The binding is inflated on the first getValue call, and the initializer also sets it as the
     * content view. Here that first call happens in onResume, so the layout appears only once the
     * activity resumes.
     */
    private final Lazy binding = LazyKt.lazy(new ViewBindingInitializer(this));

    private ActivitySecurityBinding getBinding() {
        return (ActivitySecurityBinding) binding.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        Intrinsics.checkNotNull(immersionBar, ByteStrings.decode(new byte[]{}, new byte[]{}));
        immersionBar.transparentStatusBar();
        immersionBar.init();
    }

    private Fragment currentFragment;

    @Override
    protected void onResume() {
        super.onResume();
        // The field starts null, so the fragment is created on the first resume and the same
        // instance is reused on later resumes.
        if (!(currentFragment instanceof SecurityScanFragment))
            currentFragment = new SecurityScanFragment();

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        int containerId = getBinding().frameLayout.getId();
        Intrinsics.checkNotNull(currentFragment);
        // The replace runs on every resume. commitAllowingStateLoss avoids the exception a plain
        // commit throws once the activity's state has been saved.
        transaction.replace(containerId, currentFragment)
                .commitAllowingStateLoss();
    }
}

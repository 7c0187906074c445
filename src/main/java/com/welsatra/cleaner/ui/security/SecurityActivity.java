package com.welsatra.cleaner.ui.security;

import amazing.codec.ByteStrings;
import amazing.de.f;
import amazing.de.g;
import amazing.pe.j;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.welsatra.cleaner.databinding.ActivitySecurityBinding;
import com.welsatra.cleaner.ui.security.fragment.SecurityScanFragment;
import com.welsatra.lib.controller.BaseActivity;
import com.gyf.immersionbar.h;

/**
 * 病毒查杀界面
 */
public final class SecurityActivity extends BaseActivity {
    private final f binding = g.a(new ViewBindingInitializer(this));

    private ActivitySecurityBinding getBinding() {
        return (ActivitySecurityBinding) binding.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        h immersionBar = h.h0(this);
        j.b(immersionBar, ByteStrings.decode(new byte[]{}, new byte[]{}));
        immersionBar.e0();
        immersionBar.B();
    }

    private Fragment currentFragment;

    @Override
    protected void onResume() {
        super.onResume();
        if (!(currentFragment instanceof SecurityScanFragment))
            currentFragment = new SecurityScanFragment();

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        int containerId = getBinding().contentLayout.getId();
        j.c(currentFragment);
        transaction.replace(containerId, currentFragment)
                .commitAllowingStateLoss();
    }
}

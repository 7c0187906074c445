package com.welsatra.cleaner.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import amazing.upgrade.UpgradeInfo;

import com.tencent.mmkv.MMKV;
import com.welsatra.security.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpgradeLinkTest {

    @Test
    public void updateWithNothingToOpenTheLinkKeepsTheForcedPrompt() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // A device with no store and no browser: neither the store intent nor its fallback resolves.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        assertTrue(AppUpgradeDialog.companion.show(host.getSupportFragmentManager(), new UpgradeInfo(2, "title", "message")));
        shadowOf(getMainLooper()).idle();
        AppUpgradeDialog dialog = (AppUpgradeDialog) host.getSupportFragmentManager()
                .findFragmentByTag(AppUpgradeDialog.class.getSimpleName());
        dialog.requireView().findViewById(R.id.gg).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(dialog.isAdded());
    }
}

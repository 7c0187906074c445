package com.welsatra.cleaner.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.AppUtils;
import com.tencent.mmkv.MMKV;
import com.welsatra.lib.controller.WebViewActivity;
import com.welsatra.security.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingScreensTest {

    @Before
    public void setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    private static <T extends Activity> T open(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    private static Intent clickAndGetStarted(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void notificationTypeSwitchIsReadBackAfterRecreation() {
        int[] switches = {R.id.tn, R.id.to, R.id.tp, R.id.tq, R.id.ts};
        for (int id : switches) {
            ((Switch) open(NotificationSettingActivity.class).findViewById(id)).performClick();
            assertTrue(((Switch) open(NotificationSettingActivity.class).findViewById(id)).isChecked());
            ((Switch) open(NotificationSettingActivity.class).findViewById(id)).performClick();
            assertFalse(((Switch) open(NotificationSettingActivity.class).findViewById(id)).isChecked());
        }
        NotificationSettingActivity screen = open(NotificationSettingActivity.class);
        screen.findViewById(R.id.v2).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void privacyPageShowsTitleAndLoadsAddressFromEachLauncherForm() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        String url = "https://example.org/privacy";
        WebViewActivity.Launcher.start(WebViewActivity.companion, caller, url, "a", 0, null, false, null, 0, 0, null, false, 1016, null);
        assertPageShows(shadowOf(caller).getNextStartedActivity(), url, "a");
        WebViewActivity.Companion.start$default(WebViewActivity.companion, caller, url, "b", 0, null, false, null, 0, 0, null, false, 2040, null);
        assertPageShows(shadowOf(caller).getNextStartedActivity(), url, "b");
        WebViewActivity.Launcher.startDefaults(WebViewActivity.companion, caller, url, "c", 0, null, false, null, 0, 0, null, false, 1016, null);
        assertPageShows(shadowOf(caller).getNextStartedActivity(), url, "c");
        WebViewActivity.start(caller, url, "d");
        assertPageShows(shadowOf(caller).getNextStartedActivity(), url, "d");
    }

    private static void clickNavigation(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
    }

    private static void assertPageShows(Intent intent, String url, String title) {
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals(title, ((Toolbar) page.findViewById(R.id.toolbarId)).getTitle());
        assertEquals(url, shadowOf((android.webkit.WebView) page.findViewById(R.id.webViewId)).getLastLoadedUrl());
    }
}

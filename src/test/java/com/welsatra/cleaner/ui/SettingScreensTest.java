/*
 * Tests the settings, notification settings, about and privacy screens under a plain Application,
 * with each activity built fresh by open. Clicks are checked through the intents Robolectric
 * records. Switch values are checked through a second instance of the screen, where only the
 * stored value can carry over. latestToastText is shared with the dialog tests, which also check
 * the toast shown when a store intent resolves to nothing.
 */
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
        // MMKV has to be initialised before the screens read or write their switches.
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    private static <T extends Activity> T open(Class<T> cls) {
        // setup runs the whole start of the lifecycle, so the views are bound and their stored
        // values already read.
        return Robolectric.buildActivity(cls).setup().get();
    }

    private static Intent clickAndGetStarted(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Returns the newest recorded intent, or null when the click started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void settingsItemsStartTheirScreens() {
        SettingActivity settings = open(SettingActivity.class);
        assertEquals(View.GONE, settings.findViewById(R.id.nb).getVisibility());
        assertEquals(AboutUsActivity.class.getName(), clickAndGetStarted(settings, R.id.in).getComponent().getClassName());
        assertEquals(NotificationSettingActivity.class.getName(),
                clickAndGetStarted(settings, R.id.q0).getComponent().getClassName());

        Intent privacy = clickAndGetStarted(settings, R.id.qu);
        // The privacy intent is handed to a real WebViewActivity to check that its title extra
        // reaches the toolbar.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, privacy).setup().get();
        assertEquals(settings.getString(R.string.privacy_policy), ((Toolbar) page.findViewById(R.id.toolbarId)).getTitle());

        // The rate item's intent is built from hidden strings and resolves to nothing: the app shows its toast.
        settings.findViewById(R.id.qv).performClick();
        // Idled so that a toast posted to the main thread is on screen before it is read.
        shadowOf(getMainLooper()).idle();
        assertEquals(settings.getString(R.string.D), latestToastText());

        // The toolbar's navigation button finishes the screen.
        clickNavigation(settings.findViewById(R.id.v2));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void residentNotificationSwitchIsReadBackAfterRecreation() {
        ((Switch) open(SettingActivity.class).findViewById(R.id.tr)).performClick();
        // A new instance can only show the value the click stored, so this proves the one click
        // turned the switch from off to on; a second click on it turns it off, which a third
        // instance reads back.
        Switch again = open(SettingActivity.class).findViewById(R.id.tr);
        assertTrue(again.isChecked());
        again.performClick();
        assertFalse(((Switch) open(SettingActivity.class).findViewById(R.id.tr)).isChecked());
    }

    @Test
    public void notificationTypeSwitchIsReadBackAfterRecreation() {
        // Each of the five switches starts off and is turned on and back off, and every state is
        // read from a new instance.
        int[] switches = {R.id.tn, R.id.to, R.id.tp, R.id.tq, R.id.ts};
        for (int id : switches) {
            ((Switch) open(NotificationSettingActivity.class).findViewById(id)).performClick();
            assertTrue(((Switch) open(NotificationSettingActivity.class).findViewById(id)).isChecked());
            ((Switch) open(NotificationSettingActivity.class).findViewById(id)).performClick();
            assertFalse(((Switch) open(NotificationSettingActivity.class).findViewById(id)).isChecked());
        }
        NotificationSettingActivity screen = open(NotificationSettingActivity.class);
        // Here the v2 view itself is clicked, not a child of it, and the screen finishes.
        screen.findViewById(R.id.v2).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aboutShowsNameAndVersionAndOpensThePrivacyPage() throws Exception {
        AboutUsActivity about = open(AboutUsActivity.class);
        // The version text must match the installed package's versionName as the package manager
        // reports it.
        assertEquals(about.getPackageManager().getPackageInfo(about.getPackageName(), 0).versionName, ((TextView) about.findViewById(R.id.vv)).getText().toString());
        // The name is compared after toUpperCase in the default locale.
        assertEquals(about.getString(R.string.bu).toUpperCase(), ((TextView) about.findViewById(R.id.vr)).getText().toString());
        Intent privacy = clickAndGetStarted(about, R.id.vt);
        // The privacy link passes its page title in the title extra.
        assertEquals(about.getString(R.string.jt), privacy.getStringExtra("title"));
        clickNavigation(about.findViewById(R.id.v2));
        assertTrue(about.isFinishing());
    }

    @Test
    public void privacyPageShowsTitleAndLoadsAddress() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Any address works, because Robolectric's WebView records the URL it is asked to load
        // without fetching it.
        String url = "https://example.org/privacy";
        WebViewActivity.start(caller, url, "d");
        assertPageShows(shadowOf(caller).getNextStartedActivity(), url, "d");
    }

    /** The text of the latest toast; utilcodex's ToastUtils shows it in its own view. */
    static String latestToastText() {
        // getLatestToast is null when no toast was shown in the current test, and this lookup then
        // throws.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static void clickNavigation(Toolbar toolbar) {
        // Clicks every ImageButton child of the toolbar; the navigation button is one of them, and
        // any other image buttons would be clicked too.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
    }

    private static void assertPageShows(Intent intent, String url, String title) {
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals(title, ((Toolbar) page.findViewById(R.id.toolbarId)).getTitle());
        // getLastLoadedUrl gives the address passed to loadUrl, so this proves the intent's URL
        // reached the WebView.
        assertEquals(url, shadowOf((android.webkit.WebView) page.findViewById(R.id.webViewId)).getLastLoadedUrl());
    }
}

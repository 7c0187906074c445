/*
 * Checks the dashboard under AppRunner, so the real application and its startup run first. One
 * test takes the launcher route through StartApp; the others build TabMainActivity directly. They
 * click each card, the security button and the drawer items, and read back the intent Robolectric
 * records instead of starting the next screen.
 */
package com.welsatra.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;

import java.time.Duration;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.welsatra.cleaner.ui.SettingActivity;
import com.welsatra.cleaner.ui.TabMainActivity;
import com.welsatra.cleaner.ui.security.SecurityActivity;
import com.welsatra.lib.controller.WebViewActivity;
import com.welsatra.module.battery.FuncBatteryActivity;
import com.welsatra.module.boost.FuncBoostActivity;
import com.welsatra.module.cpucooler.FuncCpuActivity;
import com.welsatra.module.junkui.FuncJunkCleanActivity;
import com.welsatra.security.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(AppRunner.class)
public class MainScreenTest {

    @Test
    public void launcherLeadsToTheDashboard() throws Exception {
        Activity main = StartApp.toMain(StartApp.launch());
        // isShown is true only if the view and all its ancestors are visible, so a hidden
        // container also fails this check.
        for (int id : new int[]{R.id.bg, R.id.bh, R.id.bi, R.id.bj, R.id.rz}) {
            assertTrue(main.findViewById(id).isShown());
        }
    }

    @Test
    public void eachCardAndTheSecurityButtonStartTheirScreen() {
        Activity main = dashboard();
        assertStarts(main, R.id.bg, FuncBoostActivity.class);
        assertStarts(main, R.id.bh, FuncBatteryActivity.class);
        assertStarts(main, R.id.bi, FuncCpuActivity.class);
        assertStarts(main, R.id.bj, FuncJunkCleanActivity.class);
        assertStarts(main, R.id.rz, SecurityActivity.class);
    }

    @Test
    public void drawerLeadsToSettingsAndPrivacy() {
        Activity main = dashboard();
        Toolbar toolbar = main.findViewById(R.id.v2);
        // The toolbar's navigation button has no id of its own here, so it is found as the
        // toolbar's ImageButton child and clicked to open the drawer.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // The drawer is reached as the parent of the gn view inside it.
        DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.gn).getParent();
        for (int frame = 0; frame < 20; frame++) { // the frames that a device draws while the drawer slides in
            // Each step advances the clock 50 ms and then lets the drawer's scroller move, 1 s
            // over the 20 steps.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        assertStarts(main, R.id.t, SettingActivity.class);
        assertStarts(main, R.id.q6, WebViewActivity.class);
    }

    private static Activity dashboard() {
        // setup runs create, start and resume and makes the window visible; idling then runs what
        // those callbacks posted.
        Activity main = Robolectric.buildActivity(TabMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static void assertStarts(Activity main, int id, Class<?> screen) {
        View view = main.findViewById(id);
        view.performClick();
        // getNextStartedActivity removes the newest recorded intent, so each click's intent is
        // used up before the next click and one check never reads another's.
        assertEquals(screen.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}

/*
 * Robolectric tests for the boost, CPU cooler and battery screens. start() launches a screen
 * through FragmentNavigator from a fragment in a host activity, then builds the real screen from
 * the recorded intent and waits until its Lottie animation plays. runToResult() moves the main
 * looper's clock far enough for the run to end, then checks that the screen opened
 * FuncDoneActivity, finished itself and set its cooldown. setUp() initializes MMKV and ARouter on
 * the test application before each test. The last test drives the exit dialog that the first back
 * press shows.
 */
package com.welsatra.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;

import amazing.cooldown.Cooldown;
import amazing.dialog.DialogBuilder;
import amazing.navigation.FragmentNavigator;

import com.alibaba.android.arouter.launcher.ARouter;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.welsatra.module.battery.FuncBatteryActivity;
import com.welsatra.module.boost.FuncBoostActivity;
import com.welsatra.module.cpucooler.FuncCpuActivity;
import com.tencent.mmkv.MMKV;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeatureScreensTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        ARouter.init(app);
        // Each run loads its animation as a first visit does (not from Lottie's cache).
        LottieCompositionFactory.clearCache(RuntimeEnvironment.getApplication());
    }

    /** Starts the screen through FragmentNavigator with SecurityFragment's arguments and waits for its animation. */
    private static Activity start(Class<? extends Activity> screen, int animationId) throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = new Fragment();
        // commitNow() attaches the fragment at once, so it is already added when FragmentNavigator
        // starts the screen from it.
        host.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
        FragmentNavigator.launchFragmentActivityDefaults(fragment, screen, 0, "", null, 10, null);
        // Robolectric records started activities instead of launching them. The recorded intent is
        // passed to buildActivity below, so the screen gets the extras the navigator put.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        LottieAnimationView animation = activity.findViewById(animationId);
        // Robolectric's window stays GONE (getWindowVisibility() == 8); a device's ImageView shows its drawable here.
        animation.getDrawable().setVisible(true, false);
        // The wait is bounded at 200 rounds of 10 ms real sleep plus 10 ms of looper time, about 2
        // s of each. The real sleep gives work on other threads time to post back; if the
        // animation never starts, the assertion after the loop fails.
        for (int i = 0; i < 200 && !animation.isAnimating(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue(animation.isAnimating());
        return activity;
    }

    /** Plays the animation to its end and checks that the screen recorded its cooldown and opened the result screen. */
    private static void runToResult(Activity activity, int cooldownTag) {
        // The cooldown is checked as unset before the run, so the check after the result shows
        // that this run set it.
        assertFalse(Cooldown.isWithinCooldown(cooldownTag));
        // Twenty seconds of looper time covers the whole animation and any delayed posts that
        // follow it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals("com.welsatra.module.result.FuncDoneActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertTrue(Cooldown.isWithinCooldown(cooldownTag));
    }

    @Test
    public void boostCountsToHundredThenOpensTheResult() throws Exception {
        Activity activity = start(FuncBoostActivity.class, R.id.e);
        runToResult(activity, 2);
        assertTrue(activity.findViewById(R.id.Q).isShown());
        assertEquals("100", ((TextView) activity.findViewById(R.id.C0)).getText().toString());
    }

    @Test
    public void cpuCoolerOpensTheResult() throws Exception {
        // Its run counter (KvStore key "") is overwritten by the cooldown record under the same key "".
        runToResult(start(FuncCpuActivity.class, R.id.w), 4);
    }

    @Test
    public void batterySaverOpensTheResult() throws Exception {
        runToResult(start(FuncBatteryActivity.class, R.id.w), 3);
    }

    @Test
    public void firstBackShowsTheExitDialogAndItsConfirmCloses() throws Exception {
        // GUARD is static state and can carry over from an earlier test in the same run; resetting
        // it makes this back press the first one.
        DialogBuilder.GUARD.setExitDialogShown(false);
        Activity activity = start(FuncBoostActivity.class, R.id.e);
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The first back press only shows the dialog; the activity finishes only after the
        // positive button.
        assertFalse(activity.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // AlertDialog button clicks are delivered through a Handler message, so the main looper is
        // idled before isFinishing() is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}

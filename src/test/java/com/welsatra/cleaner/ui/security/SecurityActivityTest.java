/*
 * Tests the security screen under AppRunner and reaches it the way a user does: the dashboard's
 * security button records an intent, and the screen is built from it. The scan runs on background
 * threads and the Lottie animation posts frames, so waitFor alternates real sleeps with advances
 * of the main looper's clock. One test watches the scan page while no result arrives. The other
 * puts two threats into the fragment's results and finishes the scan by hand, then removes an
 * installed app and an APK file one at a time, checking that the list shrinks and the screen ends
 * on the done page.
 */
package com.welsatra.cleaner.ui.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import amazing.scan.model.AppInfo;

import com.airbnb.lottie.LottieAnimationView;
import com.welsatra.cleaner.AppRunner;
import com.welsatra.cleaner.ui.TabMainActivity;
import com.welsatra.cleaner.ui.security.adapter.AppInfoListAdapterTest;
import com.welsatra.cleaner.ui.security.fragment.SecurityScanFragment;
import com.welsatra.module.result.FuncDoneActivity;
import com.welsatra.security.R;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(AppRunner.class)
public class SecurityActivityTest {

    /** Taps the dashboard's security button and starts the screen with the intent that SecurityFragment sends. */
    private static FragmentActivity open() {
        Activity main = Robolectric.buildActivity(TabMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.rz).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Fails early if the button no longer starts this screen.
        assertEquals(SecurityActivity.class.getName(), intent.getComponent().getClassName());
        FragmentActivity activity = Robolectric.buildActivity(SecurityActivity.class, intent).setup().get();
        // Robolectric's window stays GONE; a device's ImageView shows the Lottie drawable here.
        ((LottieAnimationView) activity.findViewById(R.id.xo)).getDrawable().setVisible(true, false);
        return activity;
    }

    /** Runs the main looper while the scan and Lottie threads post to it. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 400 rounds of 5 ms real sleep and 100 ms looper time, about 2 s of waiting and 40
        // s of simulated time; the condition is checked before each round, so nothing more runs
        // once it holds.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Checked again so that a timeout fails here with the condition still false.
        assertTrue(condition.getAsBoolean());
    }

    /** The screen started last (Robolectric hands the started intents back newest first). */
    private static String lastStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static RecyclerView list(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.rc);
        // RecyclerView binds its children only during layout, so the list is measured and laid out
        // by hand at 1080 by 1920 before its children are counted.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void securityButtonShowsTheScanPageAndStartsTheScan() throws Exception {
        FragmentActivity activity = open();
        // Frames come as the clock advances: the scan animation loops until a result comes, so idling must not wait
        // for it to end.
        ShadowChoreographer.setPaused(true);
        // The scan fragment is already in j0 when the screen opens.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.j0) instanceof SecurityScanFragment);
        assertTrue(activity.findViewById(R.id.xn).isShown());
        // xg stays GONE while the scan runs.
        assertEquals(View.GONE, activity.findViewById(R.id.xg).getVisibility());
        LottieAnimationView animation = activity.findViewById(R.id.xo);
        // Waits for the animation to start, which depends on open having made the drawable
        // visible.
        waitFor(animation::isAnimating);
        // The scan posts onStart (AppScanner:160), then stops where it opens its cache under the hidden name
        // (AppScanner:93): no result comes, so the scan page stays and reports nothing as found.
        for (int i = 0; i < 200; i++) {
            // 200 rounds give about 1 s of real time and 20 s of looper time for the scan to post
            // a result.
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertFalse(activity.isFinishing());
        assertTrue(activity.findViewById(R.id.xn).isShown());
        assertTrue(animation.isAnimating());
    }

    @Test
    public void removingThreatsUninstallsTheAppDeletesTheApkAndRefreshesTheList() throws Exception {
        PackageInfo installed = new PackageInfo();
        installed.packageName = "bad.app";
        // Installs a package named like the app threat so the uninstall step below has a package
        // to remove.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
        FragmentActivity activity = open();
        // What the scan's onResults does (SecurityScanFragment:276-282): the hidden cache name stops the scan before
        // it (AppScanner:93).
        SecurityScanFragment fragment =
                (SecurityScanFragment) activity.getSupportFragmentManager().findFragmentById(R.id.j0);
        // The results list is filled in place through the fragment's accessor, and onScanFinished
        // then shows the result view.
        List<AppInfo> results = SecurityScanFragment.getResults(fragment);
        // The flag tells the two kinds apart: false gives the installed app, true gives the APK
        // file.
        AppInfo app = AppInfoListAdapterTest.threat("bad.app", false).getApp();
        AppInfo apk = AppInfoListAdapterTest.threat("bad.apk", true).getApp();
        results.add(app);
        results.add(apk);
        SecurityScanFragment.onScanFinished(fragment);
        waitFor(() -> activity.findViewById(R.id.xg).isShown());
        assertEquals("ee", ((TextView) activity.findViewById(R.id.f8)).getText().toString());
        RecyclerView list = list(activity);
        // Three rows: the first row and then one for each threat.
        assertEquals(3, list.getChildCount());
        // The first row's wd text ends in the number of threats, 2.
        assertEquals("l_ 2", ((TextView) list.getChildAt(0).findViewById(R.id.wd)).getText().toString());

        // Row 1 is the installed app; clicking its f_ view starts the uninstaller for a result.
        list.getChildAt(1).findViewById(R.id.f_).performClick();
        ShadowActivity.IntentForResult uninstall = shadowOf(activity).getNextStartedActivityForResult();
        // The uninstall intent's data is a URI that ends in the package name.
        assertTrue(uninstall.intent.getData().toString().endsWith("bad.app"));
        // Its action is hidden (""): a device finds no uninstaller for it; the result below is the uninstaller's answer.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removePackage("bad.app");
        // The package is removed before RESULT_OK is fed back, so the screen finds the app gone
        // and drops its row.
        shadowOf(activity).receiveResult(uninstall.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        // Laid out again, because the adapter's change reaches the children only on the next
        // layout.
        list = list(activity);
        assertEquals(2, list.getChildCount());
        // The count in the first row drops to 1.
        assertEquals("l_ 1", ((TextView) list.getChildAt(0).findViewById(R.id.wd)).getText().toString());
        // One threat is still left, so the screen stays open.
        assertFalse(activity.isFinishing());

        // The APK row's f_ view deletes the file directly with no system dialog; with the last
        // threat gone, the screen finishes and starts the done page.
        list.getChildAt(1).findViewById(R.id.f_).performClick();
        assertFalse(new File(apk.apkPath).exists());
        assertTrue(activity.isFinishing());
        assertEquals(FuncDoneActivity.class.getName(), lastStarted(activity));
    }
}

/*
 * Tests the rating and upgrade dialogs inside a bare FragmentActivity under a plain Application.
 * Each dialog is shown through the activity's fragment manager, and the looper is idled so its
 * view exists. The helpers then check the title and the two buttons the tests treat as negative
 * (gg) and positive (ff), and click them. After each click the looper is idled again so dismissals
 * and state changes are done before the next check.
 */
package com.welsatra.cleaner.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import org.robolectric.RuntimeEnvironment;

import amazing.shared.KvStore;
import amazing.upgrade.UpgradeInfo;

import com.blankj.utilcode.util.AppUtils;
import com.tencent.mmkv.MMKV;
import com.welsatra.security.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDialogsTest {
    private FragmentActivity host;

    @Before
    public void setUp() {
        // MMKV has to be ready before the dialogs read or write KvStore.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // A bare FragmentActivity hosts the dialogs, so no app screen's own startup runs alongside
        // them.
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private FragmentManager manager() {
        return host.getSupportFragmentManager();
    }

    private AppRatingDialog showRating() {
        AppRatingDialog dialog = new AppRatingDialog();
        dialog.show(manager(), "rating");
        // DialogFragment.show commits its transaction asynchronously, and idling runs it so
        // requireView has a view to return.
        shadowOf(getMainLooper()).idle();
        // A new rating dialog always opens in the same first state, with the app name in the
        // title, and all three runs below start from it.
        assertShows(dialog, R.id.title, host.getString(R.string.bz, AppUtils.getAppName()), host.getString(R.string.bx),
                host.getString(R.string.bv));
        return dialog;
    }

    private void click(DialogFragment dialog, int id) {
        dialog.requireView().findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private void assertShows(DialogFragment dialog, int titleId, String title, String negative, String positive) {
        View view = dialog.requireView();
        assertEquals(title, ((TextView) view.findViewById(titleId)).getText().toString());
        assertEquals(negative, ((TextView) view.findViewById(R.id.gg)).getText().toString());
        assertEquals(positive, ((TextView) view.findViewById(R.id.ff)).getText().toString());
    }

    @Test
    public void ratingDialogStatesAndButtons() {
        AppRatingDialog liked = showRating();
        // Positive first: the click stores a flag and switches the dialog to a second title and
        // button pair.
        click(liked, R.id.ff);
        assertTrue(KvStore.getBoolean(""));
        assertShows(liked, R.id.title, host.getString(R.string.c0), host.getString(R.string.by), host.getString(R.string.bw));
        // In that second state the negative button closes the dialog and tries to open the store.
        click(liked, R.id.gg);
        assertFalse(liked.isAdded());
        // The store intent is built from hidden strings and resolves to nothing: the app shows its toast.
        assertEquals(host.getString(R.string.D), SettingScreensTest.latestToastText());

        AppRatingDialog disliked = showRating();
        // Negative first: the dialog switches to a third title with the same buttons as the second
        // state, and its negative button then closes it.
        click(disliked, R.id.gg);
        assertShows(disliked, R.id.title, host.getString(R.string.c1), host.getString(R.string.by), host.getString(R.string.bw));
        click(disliked, R.id.gg);
        assertFalse(disliked.isAdded());

        AppRatingDialog closed = showRating();
        // Two positives in a row: the first moves to the second state, and the second click closes
        // the dialog.
        click(closed, R.id.ff);
        click(closed, R.id.ff);
        assertFalse(closed.isAdded());
    }

    private AppUpgradeDialog shownUpgrade() {
        shadowOf(getMainLooper()).idle();
        // The dialog is looked up under its class's simple name, the tag companion.show commits it
        // with.
        AppUpgradeDialog dialog = (AppUpgradeDialog) manager().findFragmentByTag(AppUpgradeDialog.class.getSimpleName());
        // None of the upgrade prompts can be cancelled by back or an outside touch.
        assertFalse(dialog.isCancelable());
        return dialog;
    }

    @Test
    public void upgradeDialogShowsOnceAndItsButtonsCloseOrUpdate() {
        // show returns true only when it commits a dialog; type 0 is the kind shown once.
        assertTrue(AppUpgradeDialog.companion.show(manager(), new UpgradeInfo(0, "title", "message")));
        AppUpgradeDialog once = shownUpgrade();
        View view = once.requireView();
        assertEquals("title", ((TextView) view.findViewById(R.id.content)).getText().toString());
        assertEquals("message", ((TextView) view.findViewById(R.id.ww)).getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.ff).getVisibility());
        // The ff button closes the dialog.
        click(once, R.id.ff);
        assertFalse(once.isAdded());
        // A second type-0 prompt is refused because the first has already been shown.
        assertFalse(AppUpgradeDialog.companion.show(manager(), new UpgradeInfo(0, "title", "message")));
        // The daily prompt shares the stored time with the one-time prompt: shown less than 24 h ago, it stays away.
        assertFalse(AppUpgradeDialog.companion.show(manager(), new UpgradeInfo(1, "title", "message")));
    }

    @Test
    public void forcedUpgradeHasNoCloseAndStaysAfterUpdate() {
        assertTrue(AppUpgradeDialog.companion.show(manager(), new UpgradeInfo(2, "title", "message")));
        AppUpgradeDialog forced = shownUpgrade();
        // The forced prompt hides ff, so gg is the only button left to press.
        assertEquals(View.GONE, forced.requireView().findViewById(R.id.ff).getVisibility());
        click(forced, R.id.gg);
        assertTrue(forced.isAdded());
        // Robolectric records the store intent, and its data is the bare package name.
        assertEquals(AppUtils.getAppPackageName(), shadowOf(host).getNextStartedActivity().getData().toString());
        // A device with no store and no browser: neither the store intent nor its fallback resolves.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent
        // nothing resolves, and the forced dialog must still stay after this click.
        click(forced, R.id.gg);
        assertTrue(forced.isAdded());

        // Unlike types 0 and 1, a forced prompt is offered again right after one was shown.
        assertTrue(AppUpgradeDialog.companion.show(manager(), new UpgradeInfo(2, "title", "message")));
    }
}

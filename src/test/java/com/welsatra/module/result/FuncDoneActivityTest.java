/*
 * Robolectric tests for FuncDoneActivity. start() lets ActivityRouter.startDoneActivity build the
 * intent from a bare source activity, then starts the result screen with that recorded intent.
 * With a number, the screen shows it as a formatted size and shows R.id.y0; with null, it shows
 * the plain done text and hides that view. In both cases its feeds list holds the cards in
 * ALL_CARDS. Tapping the first card starts FuncBoostActivity and finishes the screen, and back
 * also finishes it.
 */
package com.welsatra.module.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import amazing.navigation.ActivityRouter;
import amazing.util.FileSizeFormatter;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.welsatra.module.R;
import com.tencent.mmkv.MMKV;
import com.welsatra.module.boost.FuncBoostActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FuncDoneActivityTest {
    /**
     * The expected card titles in list order. cardTitles() must return exactly these, so an added,
     * missing or reordered card fails both display tests.
     */
    private static final List<String> ALL_CARDS = List.of("feeds_boost_title", "feeds_battery_title", "feeds_cpu_title", "feeds_junk_title");

    @Before
    public void setUp() {
        // as the application does at start
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    /** Starts the result screen as a finished feature screen does. */
    private FuncDoneActivity start(Object number) {
        // create() is enough here: the source only has to start an activity, and Robolectric
        // records that intent instead of launching it.
        Activity source = Robolectric.buildActivity(Activity.class).create().get();
        ActivityRouter.startDoneActivity(source, number, new Intent());
        Intent started = shadowOf(source).getNextStartedActivity();
        return Robolectric.buildActivity(FuncDoneActivity.class, started).setup().get();
    }

    private static List<String> cardTitles(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.feeds_list);
        List<String> titles = new ArrayList<>();
        // getChildCount() counts only laid-out children, so all four cards must fit on the test
        // screen for the list comparison to pass.
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.feeds_title)).getText().toString());
        }
        return titles;
    }

    @Test
    public void withCleanedSizeShowsSizeAndCards() {
        // A Long is passed, so the screen has a size to show. The expected text comes from
        // FileSizeFormatter, not from a fixed string.
        FuncDoneActivity done = start(5_000_000L);

        assertEquals(FileSizeFormatter.formatFileSize(done, 5_000_000L), ((TextView) done.findViewById(R.id.b)).getText().toString());
        assertEquals(View.VISIBLE, done.findViewById(R.id.y0).getVisibility());
        assertEquals(ALL_CARDS, cardTitles(done));
    }

    @Test
    public void withoutSizeShowsDoneAndCards() {
        // With null there is no number, so the plain done text is expected and R.id.y0 is hidden.
        FuncDoneActivity done = start(null);

        assertEquals("done_finished", ((TextView) done.findViewById(R.id.b)).getText().toString());
        assertEquals(View.GONE, done.findViewById(R.id.y0).getVisibility());
        assertEquals(ALL_CARDS, cardTitles(done));
    }

    @Test
    public void tappingCardStartsThatFeature() {
        FuncDoneActivity done = start(null);
        RecyclerView list = done.findViewById(R.id.feeds_list);

        // Child 0 is the first card, feeds_boost_title in ALL_CARDS, so FuncBoostActivity is the
        // expected target.
        list.getChildAt(0).performClick();

        assertEquals(FuncBoostActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
        assertTrue(done.isFinishing());
    }

    @Test
    public void backReturnsToMainScreen() {
        FuncDoneActivity done = start(null);

        done.onBackPressed();
        // Any work the back press posts to the main looper runs here, before finishing is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(done.isFinishing());
    }
}

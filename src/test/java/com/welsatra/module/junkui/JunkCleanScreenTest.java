/*
 * Robolectric tests, run with AppRunner, for FuncJunkCleanActivity opened with the intent from the
 * main screen's junk card. junkCardIntent() clicks the card on TabMainActivity and captures that
 * intent. storageAccess() sets or removes both all-files access and a persisted URI grant.
 * resultList() saves one expanded section of ticked files to StorageStats, then brings the screen
 * up so it shows that list. The tests cover the auto-clean path, the permission page, how ticking
 * rows changes the selected size and button text, and that Clean deletes only ticked files before
 * opening FuncDoneActivity.
 */
package com.welsatra.module.junkui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import amazing.dialog.DialogBuilder;
import amazing.model.Caption;
import amazing.model.Section;
import amazing.model.Selectable;
import amazing.navigation.ActivityRouter;
import amazing.store.StorageStats;
import amazing.util.FileSizeFormatter;

import com.airbnb.lottie.LottieAnimationView;

import com.welsatra.cleaner.AppRunner;
import com.welsatra.cleaner.ui.TabMainActivity;
import com.welsatra.module.R;
import com.welsatra.module.junkui.fragment.PermissionFragment;
import com.welsatra.module.result.FuncDoneActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppRunner.class)
public class JunkCleanScreenTest {

    /** The intent that SecurityFragment's junk card starts. */
    static Intent junkCardIntent() {
        Activity main = Robolectric.buildActivity(TabMainActivity.class).setup().get();
        // Idling runs whatever the main screen posted while starting, before the card is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(com.welsatra.security.R.id.bj).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * All-files access and the persisted folder grant that SafUtils.hasStoragePermission() compares with its expected URI
     * (hidden: "", so the grant is on the empty URI).
     */
    static void storageAccess(boolean granted) {
        Application app = RuntimeEnvironment.getApplication();
        // ShadowAppOpsManager stores this mode for the test's uid and package. MODE_IGNORED is set
        // explicitly so a denial also overrides an earlier storageAccess(true).
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), granted ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_IGNORED);
        // Both settings are changed on every call, so a grant taken by an earlier call does not
        // outlive storageAccess(false).
        if (granted) {
            app.getContentResolver().takePersistableUriPermission(Uri.EMPTY, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            app.getContentResolver().releasePersistableUriPermission(Uri.EMPTY, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
    }

    @Test
    public void junkCardWithStorageAccessRunsTheAutoCleanThenTheResultScreen() {
        Intent intent = junkCardIntent();
        storageAccess(true);
        Activity junk = Robolectric.buildActivity(FuncJunkCleanActivity.class, intent).setup().get();

        // onCreate: the extra that initView puts ("" -> "") always matches the auto-clean action, which runs with access
        assertTrue(junk.findViewById(R.id.J0).isShown());
        assertEquals(View.GONE, junk.findViewById(R.id.Q0).getVisibility());
        // With access granted, no PermissionFragment is added.
        assertNull(((FuncJunkCleanActivity) junk).getSupportFragmentManager()
                .findFragmentByTag(PermissionFragment.class.getSimpleName()));

        // Three seconds of looper time lets the auto-clean finish and start the result screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent done = shadowOf(junk).getNextStartedActivity();
        assertEquals(FuncDoneActivity.class.getName(), done.getComponent().getClassName());
        // Only a range is checked, because this test creates no files of its own. The cast throws
        // if the extra is missing or is not a Long.
        long size = (Long) ActivityRouter.readNumberExtra(done);
        assertTrue(size >= 50 && size < 200);
        assertTrue(junk.isFinishing());
    }

    @Test
    public void withoutStorageAccessThePermissionPageShowsItsTextAndItsCloseButtonLeaves() {
        Intent intent = junkCardIntent();
        storageAccess(false);
        FuncJunkCleanActivity junk = Robolectric.buildActivity(FuncJunkCleanActivity.class, intent).setup().get();
        // Idling lets any pending fragment transaction commit before the container is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(junk.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof PermissionFragment);
        TextView text = junk.findViewById(R.id.W);
        assertEquals(junk.getString(R.string.I, junk.getString(R.string.b)), text.getText().toString());
        // Grant (R.id.l) launches the settings intent, then ARouter.build("") throws (PermissionFragment:96): not clicked
        junk.findViewById(R.id.U).performClick();
        assertTrue(junk.isFinishing());
    }

    /** A ticked file of the given size under the external storage dir, as a row of the list. */
    private static Caption junkFile(String name, int size) throws Exception {
        // The file is really written with the given number of bytes, so its deletion can be
        // checked. The Caption carries the same size: junkFile("a.log", 100) writes 100 zero bytes
        // and records size 100.
        File file = new File(Environment.getExternalStorageDirectory(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        Caption caption = new Caption();
        caption.setText(file.getPath());
        caption.setSize(size);
        // Rows start ticked, so a fresh list selects the sum of all sizes: 100 + 200 = 300 in the
        // tests below.
        caption.setSelected(true);
        return caption;
    }

    /**
     * The junk screen opened without storage access and back from the settings with it, showing the list that a finished
     * scan left in StorageStats.
     */
    private static FuncJunkCleanActivity resultList(Caption... rows) {
        Section<Caption> section = new Section<>(1);
        section.setItems(new ArrayList<>(Arrays.asList(rows)));
        // Expanded, the list shows the header at child 0, the section's own box at child 1, and
        // the files from child 2 in the order given.
        section.setExpanded(true);
        // The saved list has to be in StorageStats before the screen is built, since it stands for
        // the scan the screen will show.
        StorageStats.getInstance().save(new ArrayList<Selectable>(Collections.singletonList(section)));
        Intent intent = junkCardIntent();
        storageAccess(false);
        ActivityController<FuncJunkCleanActivity> controller =
                Robolectric.buildActivity(FuncJunkCleanActivity.class, intent).setup();
        storageAccess(true);
        // setup() already resumed the screen once without access. pause() then resume() runs
        // onResume again with access now granted.
        FuncJunkCleanActivity junk = controller.pause().resume().get();
        shadowOf(Looper.getMainLooper()).idle();
        return junk;
    }

    private static void tick(FuncJunkCleanActivity junk, int row) {
        RecyclerView list = junk.findViewById(R.id.Z);
        // Rows are counted among the laid-out children. With a.log and b.log, row 2 is a.log (100)
        // and row 3 is b.log (200).
        list.getChildAt(row).findViewById(R.id.check_box).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the frame that binds the rows again
    }

    private static void assertSelectedSize(FuncJunkCleanActivity junk, long size) {
        RecyclerView list = junk.findViewById(R.id.Z);
        // The expected text comes from FileSizeFormatter instead of a fixed string, so it follows
        // the formatter's units and rounding.
        String formatted = FileSizeFormatter.formatFileSize(junk, size);
        assertEquals(formatted, ((TextView) list.getChildAt(0).findViewById(R.id.header_size)).getText().toString());
        // The same formatted size must appear both in the header at child 0 and inside the R.id.k
        // text built from string k.
        assertEquals(junk.getString(R.string.k, formatted), ((TextView) junk.findViewById(R.id.k)).getText().toString());
    }

    @Test
    public void tickBoxesChangeSelectedSizeAndCleanButtonText() throws Exception {
        FuncJunkCleanActivity junk = resultList(junkFile("a.log", 100), junkFile("b.log", 200));
        // Trace: both files ticked give 300; unticking a.log at row 2 gives 200; ticking it again
        // gives 300; the section's box at row 1 unticks both, giving 0.
        assertSelectedSize(junk, 300);
        tick(junk, 2);
        assertSelectedSize(junk, 200);
        tick(junk, 2);
        assertSelectedSize(junk, 300);
        tick(junk, 1); // the section's box
        assertSelectedSize(junk, 0);

        junk.findViewById(R.id.k).performClick(); // nothing ticked: Clean only says so
        assertEquals(junk.getString(R.string.K), ShadowToast.getTextOfLatestToast());
        assertFalse(junk.isFinishing());

        DialogBuilder.GUARD.setExitDialogShown(false); // the first back in the process asks before leaving
        junk.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(junk.isFinishing());
    }

    @Test
    public void cleanDeletesTheTickedFilesThenOpensTheResultScreen() throws Exception {
        Caption kept = junkFile("a.log", 100);
        Caption ticked = junkFile("b.log", 200);
        FuncJunkCleanActivity junk = resultList(kept, ticked);
        // Unticking row 2, a.log, leaves only b.log selected, so Clean should delete b.log and
        // report 200 bytes.
        tick(junk, 2);
        // Robolectric's window stays GONE; a device's ImageView shows the cleaning animation's drawable here.
        ((LottieAnimationView) junk.findViewById(R.id.p)).getDrawable().setVisible(true, false);
        junk.findViewById(R.id.k).performClick();
        // At most 100 rounds, each moving the looper clock by 500 ms, so up to 50 s of animation
        // and posted work. The 10 ms real sleep gives background work time to post back.
        for (int i = 0; i < 100 && !junk.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        // The screen can finish before the delete is done, so the file is polled for up to about 5
        // s.
        for (int i = 0; i < 100 && new File(ticked.getText()).exists(); i++) {
            Thread.sleep(50); // JunkCleaner deletes off the main thread
        }

        assertTrue(new File(kept.getText()).exists());
        assertFalse(new File(ticked.getText()).exists());
        // Deleting b.log must not remove the storage directory that held it.
        assertTrue(Environment.getExternalStorageDirectory().isDirectory());
        Intent done = shadowOf(junk).getNextStartedActivity();
        assertEquals(FuncDoneActivity.class.getName(), done.getComponent().getClassName());
        // 200L, not 200: the extra is an Object, so assertEquals(Object, Object) is chosen, and an
        // Integer 200 would not equal a Long.
        assertEquals(200L, ActivityRouter.readNumberExtra(done));
        // After cleaning, the saved scan is expected to be gone from StorageStats.
        assertFalse(StorageStats.getInstance().hasCache());
    }
}

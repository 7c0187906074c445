/*
 * Checks junk cleaning against Robolectric's external storage directory: which ticked paths the
 * cleaner deletes, how a section sums the sizes of ticked children, that the app list leaves out a
 * new APK of no installed app, and that the animated size counter ends on its latest target.
 * Helpers build a one-path tag with a tick state and create empty files in place.
 */
package amazing.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.os.Looper;

import amazing.model.Caption;
import amazing.model.FileItem;
import amazing.model.Folder;
import amazing.model.Section;
import amazing.model.Selectable;
import amazing.model.TagGroup;
import amazing.model.Toggle;
import amazing.result.ScanResult;
import amazing.storage.AppListBuilder;
import amazing.util.AnimatedLong;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class JunkCleanerTest {

    /**
     * A TagGroup holding one path in a mutable list, ticked or not.
     */
    private static TagGroup tag(String path, boolean selected) {
        TagGroup group = new TagGroup();
        group.setTags(new ArrayList<>(Collections.singletonList(path)));
        group.setSelected(selected);
        return group;
    }

    private static File file(File dir, String name) throws Exception {
        // mkdirs comes first so files can be made in nested folders; createNewFile must return
        // true, so a file left over from an earlier run fails the test at once.
        dir.mkdirs();
        File file = new File(dir, name);
        assertTrue(file.createNewFile());
        return file;
    }

    @Test
    public void deletesOnlyTickedPathsInsideExternalStorage() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        File kept = file(new File(root, "keep"), "b.txt");
        // A folder beside the storage root, outside it, with its own file.
        File outside = file(new File(root.getParentFile(), "outside"), "c.txt");
        File junkDir = new File(root, "junk");
        File junk = file(new File(junkDir, "sub"), "a.txt");
        File apk = file(root, "old.apk");

        Toggle app = new Toggle();
        // the storage root itself (what a rule split on "" yields), a path outside it, an unticked one, a ticked one
        app.setChildren(new ArrayList<>(Arrays.asList(tag(root.getAbsolutePath() + "/", true),
                tag(outside.getAbsolutePath(), true), tag(kept.getParent(), false), tag(junkDir.getAbsolutePath(), true))));
        Caption caption = new Caption();
        // A ticked caption whose text is the APK's path at the storage root.
        caption.setText(apk.getAbsolutePath());
        caption.setSelected(true);
        Section<Folder> section = new Section<>(1);
        section.setItems(new ArrayList<Folder>(Arrays.asList(caption, app)));
        List<Selectable> items = new ArrayList<>(Collections.singletonList(section));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The loop then waits at most 100 x 50 ms = 5 s for the junk folder to disappear, stopping
        // early once it does.
        JunkCleaner.with(activity).setItems(items).build().start();
        for (int i = 0; i < 100 && junkDir.exists(); i++) {
            Thread.sleep(50);
        }

        // The ticked folder with its subfolder and the ticked APK are gone; the unticked folder,
        // the path outside storage and the storage root itself remain.
        assertFalse(junkDir.exists());
        assertFalse(junk.exists());
        assertFalse(apk.exists());
        assertTrue(kept.exists());
        assertTrue(outside.exists());
        assertTrue(root.isDirectory());
    }

    @Test
    public void sectionCountsTheTickedChildrenOfAPartlyTickedFolder() {
        TagGroup ticked = tag("/a", true);
        // Sizes 10 ticked and 20 unticked: the section counts only 10, not the folder's 30.
        ticked.setSize(10);
        TagGroup unticked = tag("/b", false);
        unticked.setSize(20);
        Toggle app = new Toggle();
        app.setChildren(new ArrayList<>(Arrays.asList(ticked, unticked)));
        Section<Folder> section = new Section<>(2);
        section.setItems(new ArrayList<Folder>(Collections.singletonList(app)));
        assertEquals(10, section.getSelectedSize());
    }

    @Test
    public void systemJunkLeavesOutANewApkOfNoInstalledApp() throws Exception {
        FileItem fresh = new FileItem();
        // A freshly made APK at the storage root; with no installed app for it, the list built
        // from its scan result is empty.
        fresh.setPath(file(Environment.getExternalStorageDirectory(), "new.apk").getAbsolutePath());
        ScanResult result = new ScanResult();
        result.add(fresh);
        assertTrue(AppListBuilder.INSTANCE.buildAppList(Collections.singletonList(result)).isEmpty());
    }

    @Test
    public void sizeCounterFollowsALowerValueGivenWhileItRuns() {
        List<Long> shown = new ArrayList<>();
        AnimatedLong counter = new AnimatedLong();
        counter.setListener(shown::add);
        // A second, lower target set while the first is still running; the last value shown after
        // 2 s must be 50, not 100.
        counter.animateTo(100);
        counter.animateTo(50);
        // idleFor moves Robolectric's main looper clock 2 s forward, running the animation's
        // frames up to then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(50L, (long) shown.get(shown.size() - 1));
    }
}

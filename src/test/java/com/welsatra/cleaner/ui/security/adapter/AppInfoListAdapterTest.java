/*
 * Robolectric tests for AppInfoListAdapter. threat() builds an ItemIcon row around an AppInfo
 * whose apkPath points to a real archive in the app's files dir. adapter() puts an ItemGroup
 * header ahead of the given rows. show() attaches the adapter to a RecyclerView in a started
 * Activity and lays it out at once, so every row is bound and present as a child. The tests then
 * read row texts by view id and click a row, recording what the item click listener receives.
 */
package com.welsatra.cleaner.ui.security.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import amazing.scan.model.AppInfo;
import amazing.scan.model.ItemDetail;
import amazing.scan.model.ItemGroup;
import amazing.scan.model.ItemIcon;
import amazing.scan.model.ScanItem;

import com.welsatra.security.R;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppInfoListAdapterTest {

    /** A threat whose APK is a copy of the app's resource APK (a real archive the package manager can read). */
    public static ItemIcon threat(String packageName, boolean isApk) throws Exception {
        // REPLACE_EXISTING lets a repeated run, or two tests with the same package name, reuse the
        // target file without Files.copy failing. The source path is relative to the working
        // directory, so target/app-resources.apk must exist when the tests run.
        File apk = new File(RuntimeEnvironment.getApplication().getFilesDir(), packageName + ".apk");
        Files.copy(new File("target/app-resources.apk").toPath(), apk.toPath(), StandardCopyOption.REPLACE_EXISTING);
        AppInfo info = new AppInfo();
        info.packageName = packageName;
        info.apkPath = apk.getPath();
        info.appName = packageName;
        info.categoryEn = "Trojan";
        info.virusName = "Bad.A";
        info.score = 10;
        info.isApk = isApk;
        ItemIcon icon = new ItemIcon();
        icon.setViewType(1);
        icon.setApp(info);
        return icon;
    }

    /** The list as SecurityScanFragment builds it: a threat group header followed by its rows. */
    private static AppInfoListAdapter adapter(ScanItem... rows) {
        ItemGroup group = new ItemGroup();
        group.setTitleRes(R.string.l_);
        List<ScanItem> children = new ArrayList<>();
        // Only ItemIcon rows become the group's children. For (threat, safe) the group holds one
        // child, while the flat list still carries both rows after the header: [group, threat,
        // safe].
        for (ScanItem row : rows) if (row instanceof ItemIcon) children.add(row);
        group.setChildren(children);
        List<ScanItem> items = new ArrayList<>();
        items.add(group);
        items.addAll(Arrays.asList(rows));
        return new AppInfoListAdapter(items);
    }

    private static RecyclerView show(AppInfoListAdapter adapter) {
        // setup() takes the activity through create, start and resume, so the RecyclerView set as
        // content below sits in a resumed activity.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Measuring and laying out by hand with exact specs runs the RecyclerView's layout pass
        // right away instead of on a later frame. That way getChildAt() already returns bound
        // rows, and the few rows these tests add all fit in 1920 pixels.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static String text(View row, int id) {
        // Throws ClassCastException if the view with that id is not a TextView, and
        // NullPointerException if the row has no view with that id.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheThreatRowAndTheSafeRow() throws Exception {
        ItemIcon threat = threat("bad.app", true);
        ItemDetail safe = new ItemDetail();
        safe.setViewType(2);
        AppInfoListAdapter adapter = adapter(threat, safe);
        // The lambda can only capture effectively final locals, so a two-slot array is used to
        // hand back the position and the AppInfo it received.
        Object[] clicked = new Object[2];
        adapter.setItemClickListener((position, app) -> {
            clicked[0] = position;
            clicked[1] = app;
            // The listener has a Kotlin function type, so the Java lambda has to return Unit.
            return kotlin.Unit.INSTANCE;
        });
        RecyclerView list = show(adapter);

        // Three children: the group header at 0, the threat row at 1 and the ItemDetail row at 2.
        assertEquals(3, list.getChildCount());
        // The header is expected to read "l_ 1"; the group built by adapter() holds exactly one
        // child, because the ItemDetail row is left out of its children.
        assertEquals("l_ 1", text(list.getChildAt(0), R.id.wd));
        View row = list.getChildAt(1);
        assertEquals("bad.app(Trojan)", text(row, R.id.vw));
        assertEquals("la Bad.A", text(row, R.id.wf));
        // The ItemDetail row is built with no data and is expected to hide its R.id.f7 view.
        assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.f7).getVisibility());
        row.findViewById(R.id.f_).performClick();
        // Position 1 is the threat row's adapter position, since the header takes position 0.
        assertEquals(1, clicked[0]);
        assertSame(threat.getApp(), clicked[1]);
    }

    @Test
    public void rowOfAnAppWhoseFileIsGoneShowsThatAppAndActsOnIt() throws Exception {
        ItemIcon gone = threat("gone.app", true);
        // Deleting the APK after threat() leaves an AppInfo whose apkPath names a missing file.
        // The row is still expected to show the name and category, and to pass that same AppInfo
        // to the listener.
        new File(gone.getApp().apkPath).delete();
        AppInfoListAdapter adapter = adapter(gone);
        Object[] clicked = new Object[1];
        adapter.setItemClickListener((position, app) -> {
            clicked[0] = app;
            return kotlin.Unit.INSTANCE;
        });
        View row = show(adapter).getChildAt(1);

        assertEquals("gone.app(Trojan)", text(row, R.id.vw));
        row.findViewById(R.id.f_).performClick();
        assertSame(gone.getApp(), clicked[0]);
    }
}

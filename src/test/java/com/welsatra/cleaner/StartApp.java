/*
 * Gives a manual run and other tests one route from launch to the main screen. launch builds the
 * manifest's launcher activity; toMain gets past the splash and builds the screen the splash
 * started. show prints a screen's view tree and draws it to a bitmap; NATIVE graphics mode makes
 * that drawing produce real pixels for the PNG. The images are written under target/start,
 * relative to the working directory.
 */
package com.welsatra.cleaner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.welsatra.cleaner.ui.TabMainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (run only when named: -Dtest=StartApp): Robolectric creates the application, starts the
 * launcher activity, taps through the first-run page to the main screen, and prints each screen's view tree and saves it as a PNG.
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity splash = launch();
        show(splash, "splash");
        show(toMain(splash), "main");
    }

    /** Starts the activity that the manifest names as the launcher. */
    static Activity launch() {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // The launch intent comes from the package manager, so the activity the manifest marks as
        // launcher is the one started; a null intent would throw in activityClass.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        return Robolectric.buildActivity(activityClass(intent), intent).setup().get();
    }

    /** Taps the first-run page's start button if it shows, then waits for the splash to start the main screen. */
    static Activity toMain(Activity splash) throws Exception {
        View start = splash.findViewById(com.unity3d.ads.R.id.start);
        if (start.isShown()) {
            start.performClick();
        }
        Intent next = null;
        // Polls up to 200 times, each with 50 ms of real sleep and 50 ms of looper time, about 10
        // s in all, because the splash may wait on real threads as well as on delayed main-looper
        // messages; the loop stops at the first recorded intent.
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            next = shadowOf(splash).getNextStartedActivity();
        }
        // No intent in time, or an intent for any other screen, fails here and reports what was
        // started.
        if (next == null || !TabMainActivity.class.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("the splash started " + next + ", not the main screen");
        }
        // Robolectric records the intent but does not start the screen, so the main screen is
        // built from that intent directly and keeps its extras.
        Activity main = Robolectric.buildActivity(TabMainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // Class.forName uses this class's loader, the sandbox one under the runner, so the
            // class matches the one Robolectric instruments.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void show(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + name + ": " + activity.getClass().getName());
        print(root, "");
        // setup has laid out the decor view, so its size is the window's; a zero width or height
        // would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/start/" + name + ".png").getAbsoluteFile();
        // mkdirs creates target/start on the first run, and its result is ignored because the
        // directory may already exist.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }

    private static void print(View view, String indent) {
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (Resources.NotFoundException e) {
                // Ids made at runtime have no resource entry name, so the raw number is printed
                // instead.
                id = " #" + view.getId();
            }
        }
        // VISIBLE prints nothing extra, to keep the common case short; any other state prints as
        // gone or invisible.
        String visibility = view.getVisibility() == View.VISIBLE ? "" : view.getVisibility() == View.GONE ? " gone" : " invisible";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + visibility + text);
        // Children of a GONE group are skipped because none of them can be on screen, but children
        // of an INVISIBLE group are still printed.
        if (view instanceof ViewGroup && view.getVisibility() != View.GONE) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}

/*
 * Converts between dp and px, reads screen width and height, and packs float colour parts into an
 * ARGB int. Each method that takes a Context falls back to the context from AppGraph when given
 * null. getDensity returns the density from resources unless useDeviceDensity is set, in which
 * case it tries a hidden DisplayMetrics method reached by reflection.
 */
package amazing.graphics;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import amazing.storage2.AppGraph;

import java.lang.reflect.Method;

public class DisplayUtil {

    /**
     * While this is false, getDensity skips the reflection path.
     */
    private static boolean useDeviceDensity = false;

    public static float dp2px(Context context, float dp) {
        // This adds 0.5 without truncating, so 10dp at density 2.0 returns 20.5. A caller that
        // casts to int gets 20, the rounded value.
        return dp2pxFloat(context, dp) + 0.5f;
    }

    public static int getScreenWidth(Context context) {
        if (context == null) {
            context = AppGraph.getInstance().getContextProvider().getContext();
        }
        // The width comes from resource metrics, while getScreenHeight reads real display metrics,
        // so the two can measure different areas.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        if (context == null) {
            context = AppGraph.getInstance().getContextProvider().getContext();
        }
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= 17) {
            // On API 17 and later, the real metrics include the area taken by system bars.
            display.getRealMetrics(displayMetrics);
        } else {
            display.getMetrics(displayMetrics);
        }
        return displayMetrics.heightPixels;
    }

    public static int px2dp(Context context, float px) {
        if (context == null) {
            context = AppGraph.getInstance().getContextProvider().getContext();
        }
        float density = getDensity(context);
        // A density of zero or less is replaced with 1 so that the division cannot give infinity.
        if (density <= 0.0f) {
            density = 1.0f;
        }
        // For example, 45px at density 3.0 gives 15.0 + 0.5, which truncates to 15.
        return (int) ((px / density) + 0.5f);
    }

    // Optionally reads the device density through the hidden DisplayMetrics.getDeviceDensity().
    private static float getDensity(Context context) {
        try {
            if (useDeviceDensity) {
                Method declaredMethod = context.getClassLoader().loadClass("android.util.DisplayMetrics").getDeclaredMethod("getDeviceDensity", new Class[0]);
                declaredMethod.setAccessible(true);
                // The method returns a dpi value, and dividing it by the 160 dpi baseline gives
                // the scale factor. A failure falls through to the resource density.
                return ((float) ((Integer) declaredMethod.invoke(null, new Object[0])).intValue()) / 160.0f;
            }
        } catch (Exception unused) {
        }
        return context.getResources().getDisplayMetrics().density;
    }

    public static float dp2pxFloat(Context context, float dp) {
        if (context == null) {
            context = AppGraph.getInstance().getContextProvider().getContext();
        }
        return dp * getDensity(context);
    }

    public static int toArgb(float alpha, float red, float green, float blue) {
        // Each part is expected to be in 0..1 and is scaled to 0..255 with rounding. For example,
        // alpha 1, red 0.5 and green and blue 0 give 0xFF800000. Nothing clamps values outside
        // that range.
        return (((int) ((alpha * 255.0f) + 0.5f)) << 24) | (((int) ((red * 255.0f) + 0.5f)) << 16) | (((int) ((green * 255.0f) + 0.5f)) << 8) | ((int) ((blue * 255.0f) + 0.5f));
    }
}

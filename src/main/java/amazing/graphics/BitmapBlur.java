/*
 * Returns a blurred copy at one fifth of the input's size, not at the input's size, and returns
 * null if RenderScript is unavailable or any step throws.
 */
package amazing.graphics;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.bytedance.component.sdk.annotation.RequiresApi;

/**
 * 模糊工具类：先将位图缩小到 0.2 倍，再用 RenderScript 模糊。
 */
public class BitmapBlur {

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static Bitmap blur(Context context, Bitmap bitmap, int radius) {
        Bitmap blurred = null;
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // A 1000x500 bitmap becomes 200x100, and each side is rounded by Math.round. Filtering
            // is off, so the pixels are sampled without smoothing.
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(0.2f * width), Math.round(height * 0.2f), false);
            // The output bitmap is copied from the scaled one so that both allocations have the
            // same size and config.
            blurred = Bitmap.createBitmap(scaled);
            RenderScript renderScript = RenderScript.create(context);
            if (renderScript == null) {
                return null;
            }
            ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            Allocation input = Allocation.createFromBitmap(renderScript, scaled);
            Allocation output = Allocation.createFromBitmap(renderScript, blurred);
            // ScriptIntrinsicBlur accepts radii above 0 and up to 25. Other values throw, and the
            // catch below turns that into null.
            blurScript.setRadius((float) radius);
            blurScript.setInput(input);
            blurScript.forEach(output);
            // The blur result is written into blurred, which is the bitmap returned.
            output.copyTo(blurred);
            input.destroy();
            output.destroy();
            blurScript.destroy();
            renderScript.destroy();
        } catch (Throwable th) {
            th.printStackTrace();
            return null;
        }
        return blurred;
    }
}

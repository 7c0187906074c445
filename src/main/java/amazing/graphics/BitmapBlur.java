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
    public static Bitmap blur(Context context, Bitmap bitmap, int i) {
        Bitmap createBitmap = null;
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            float f = (float) width;
            float f2 = (float) height;
            Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, Math.round(0.2f * f), Math.round(f2 * 0.2f), false);
            createBitmap = Bitmap.createBitmap(createScaledBitmap);
            RenderScript create = RenderScript.create(context);
            if (create == null) {
                return null;
            }
            ScriptIntrinsicBlur create2 = ScriptIntrinsicBlur.create(create, Element.U8_4(create));
            Allocation createFromBitmap = Allocation.createFromBitmap(create, createScaledBitmap);
            Allocation createFromBitmap2 = Allocation.createFromBitmap(create, createBitmap);
            create2.setRadius((float) i);
            create2.setInput(createFromBitmap);
            create2.forEach(createFromBitmap2);
            createFromBitmap2.copyTo(createBitmap);
            createFromBitmap.destroy();
            createFromBitmap2.destroy();
            create2.destroy();
            create.destroy();
        } catch (Throwable th) {
            th.printStackTrace();
            return null;
        }
        return createBitmap;
    }
}

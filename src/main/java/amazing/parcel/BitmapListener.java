/*
 * Callback that receives a bitmap together with a BaseParcelable, a flag and an int.
 */
package amazing.parcel;

import android.graphics.Bitmap;

public interface BitmapListener {
    void onBitmapReady(BaseParcelable baseParcelable, Bitmap bitmap, boolean z, int i);
}

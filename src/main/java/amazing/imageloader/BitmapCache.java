/*
 * Cache that stores decoded Bitmap values under String keys.
 */
package amazing.imageloader;

import android.graphics.Bitmap;

public interface BitmapCache extends Cache<String, Bitmap> {
}

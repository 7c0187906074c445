/*
 * Maps one Bitmap to another, and a request can carry one through RequestBuilder.transformation.
 */
package amazing.imageloader;

import android.graphics.Bitmap;

public interface Transformation {

    Bitmap transform(Bitmap bitmap);
}

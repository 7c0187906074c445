/*
 * Fluent builder in which each setter returns a RequestBuilder so calls chain. The chain ends with
 * into, which targets an ImageView, or loadWith, which passes the outcome to a Callback. Both
 * return the built ImageRequest.
 */
package amazing.imageloader;

import android.graphics.Bitmap;
import android.widget.ImageView;

public interface RequestBuilder {
    RequestBuilder url(String url);

    RequestBuilder fade(boolean fade);

    RequestBuilder callback(RequestCallback callback);

    RequestBuilder config(Bitmap.Config bitmapConfig);

    RequestBuilder tag(String tag);

    RequestBuilder errorResId(int resId);

    RequestBuilder placeholder(int resId);

    RequestBuilder scaleType(ImageView.ScaleType scaleType);

    RequestBuilder resizeMode(ResizeMode resizeMode);

    RequestBuilder transformation(Transformation transformation);

    ImageRequest into(ImageView target);

    /**
     * Takes a raw Callback, so the result type is not checked at compile time.
     */
    ImageRequest loadWith(Callback callback);

}

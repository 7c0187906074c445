/*
 * Read-only description of one load: URL, target width and height, scale type and tag.
 */
package amazing.imageloader;

import android.widget.ImageView;

public interface ImageRequest {

    String getUrl();

    int getWidth();

    int getHeight();

    ImageView.ScaleType getScaleType();

    String getTag();
}

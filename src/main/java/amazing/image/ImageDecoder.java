package amazing.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

/**
 * <p>Decode byte array into Bitmap with target size and target scale type.
 * If neither target width nor target height is set, the bytes are decoded with the config
 * given in the constructor, without checking target size and scale type.</p>
 */
public class ImageDecoder {

    public static final ImageView.ScaleType DEFAULT_SCALE_TYPE = ImageView.ScaleType.CENTER_INSIDE;
    public static final Bitmap.Config DEFAULT_CONFIG = Bitmap.Config.ARGB_4444;
    /**
     * <p>Target config to decode the byte array.</p>
     */
    private final Bitmap.Config config;

    /**
     * <p>The target width and height to decode.</p>
     */
    private final int width, height;
    private final ImageView.ScaleType scaleType;

    public ImageDecoder(int targetWidth, int targetHeight, ImageView.ScaleType scaleType, Bitmap.Config config) {
        this.config = config;
        this.width = targetWidth;
        this.height = targetHeight;
        this.scaleType = scaleType;
    }

    static int computeInSampleSize(int originWidth, int originHeight, int width, int height) {
        final double wr = originWidth / (double) width;
        final double hr = originHeight / (double) height;
        final double ratio = Math.min(wr, hr);
        float n = 1.0f;
        while ((n * 2) <= ratio) {
            n *= 2;
        }

        return (int) n;
    }

    /**
     * <p>Compute the width or height of target image.</p>
     *
     * @param requestedA requested width or height
     * @param requestedB requested height or width
     * @param originA    width or height of origin image
     * @param originB    height or width of origin image
     */
    private static int computeTargetDimension(int requestedA, int requestedB,
                                              int originA, int originB, ImageView.ScaleType scaleType) {
        // If no dimensions specified, keep the origin size
        if (requestedA == 0 && requestedB == 0) return originA;

        if (scaleType == ImageView.ScaleType.FIT_XY) {
            return requestedA == 0 ? originA : requestedA;
        }

        if (requestedA == 0) {
            // Only B is requested: scale A by the same factor as B
            return (int) (originA * ((double) requestedB / originB));
        } else if (requestedB == 0) {
            // Only A is requested: use it as it is.
            return requestedA;
        }

        // Compute A vs B ratio
        double ratio = (double) originB / originA;
        if (scaleType == ImageView.ScaleType.CENTER_CROP) {
            // CENTER_CROP: grow A so that the B edge covers at least requestedB
            return (double) requestedA * ratio < requestedB ? (int) (requestedB / ratio) : requestedA;
        }
        // CENTER_INSIDE(default): shrink A so that the B edge fits within requestedB
        return (double) requestedA * ratio > requestedB ? (int) (requestedB / ratio) : requestedA;
    }

    public Bitmap decode(byte[] bytes) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        final Bitmap bitmap;
        if (width == 0 && height == 0) {
            options.inPreferredConfig = config;
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            return bitmap;
        }

        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        final int finalWidth, finalHeight;
        final int originWidth = options.outWidth;
        final int originHeight = options.outHeight;
        // Decode to the nearest power of 2.
        finalWidth = computeTargetDimension(width, height, originWidth, originHeight, scaleType);
        finalHeight = computeTargetDimension(height, width, originHeight, originWidth, scaleType);
        options.inJustDecodeBounds = false;
        options.inSampleSize = computeInSampleSize(originWidth, originHeight, finalWidth, finalHeight);

        Bitmap tempBitmap =
                BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);

        // If necessary, scale down to the maximal acceptable size.
        if (tempBitmap != null && (tempBitmap.getWidth() > finalWidth ||
                tempBitmap.getHeight() > finalHeight)) {
            bitmap = Bitmap.createScaledBitmap(tempBitmap, finalWidth, finalHeight, true);
            // If the created bitmap is an independent instance, then we need to recycle the origin one.
            if (bitmap != tempBitmap) {
                tempBitmap.recycle();
            }
        } else {
            bitmap = tempBitmap;
        }

        return bitmap;
    }
}

// Plain stand-in for the Pangle image loader's image type checks (library copy amazing.pipeline.ImageTypeStep only).
package amazing.imageutil;

public final class ImageUtils {

    public static boolean isImage(byte[] data) {
        return false;
    }

    public static boolean isGif(byte[] data) {
        return false;
    }
}

/*
 * Maps a data byte array and a key byte array to a string, and every call returns the same
 * constant.
 */
package amazing.codec;

/** The app's hidden strings: every one stays hidden, so each call gives "". */
public final class ByteStrings {
    private ByteStrings() {
    }

    public static String decode(byte[] data, byte[] key) {
        return "";
    }
}

/*
 * Returns a fresh one-element array on every call, so callers may change it freely.
 */
package amazing.ads;

public final class IntArrayFactory {

    public static int[] oneElementArray() {
        return new int[] {1};
    }
}

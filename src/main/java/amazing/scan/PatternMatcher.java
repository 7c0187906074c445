/*
 * Finds the first occurrence of a byte pattern in a byte array in linear time, building a prefix
 * table from the pattern and then scanning the data once.
 */
package amazing.scan;

public class PatternMatcher {

    /**
     * prefix[i] is the length of the longest proper prefix of pattern[0..i] that is also its
     * suffix; for bytes {1,2,1,2} it is {0,0,1,2}.
     */
    private static int[] computePrefix(byte[] pattern) {
        int[] prefix = new int[pattern.length];
        int k1 = 0;
        for (int i = 1; i < pattern.length; i++) {
            while (k1 > 0 && pattern[k1] != pattern[i]) {
                k1 = prefix[k1 - 1];
            }
            if (pattern[k1] == pattern[i])
                k1++;
            prefix[i] = k1;
        }
        return prefix;
    }

    // Knuth-Morris-Pratt search, returns the first index of pattern in data or -1
    public static int indexOf(byte[] data, byte[] pattern) {
        // pattern must be non-empty: with an empty one, empty data gives -1 but any other data
        // indexes pattern[0].
        int[] prefix = computePrefix(pattern);

        int k2 = 0;
        for (int i = 0; i < data.length; i++) {
            // On a mismatch it falls back through the prefix table, so i never moves backward.
            while (k2 > 0 && pattern[k2] != data[i]) {
                k2 = prefix[k2 - 1];
            }
            if (pattern[k2] == data[i])
                k2++;
            if (k2 == pattern.length) {
                return i - pattern.length + 1;
            }
        }

        return -1;
    }
}

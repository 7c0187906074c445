package amazing.navigation;

import java.util.concurrent.ThreadLocalRandom;

/** Random figures shown on the result screen's cards. */
public final class RandomUtil {
    private RandomUtil() {
    }

    /** A random int from {@code from} (inclusive) to {@code to} (exclusive). */
    public static int nextInt(int from, int to) {
        return ThreadLocalRandom.current().nextInt(from, to);
    }
}

/*
 * Gives each thread its own java.util.Random, created on that thread's first get.
 */
package amazing.random;

import java.util.Random;

public final class RandomStorage extends ThreadLocal<Random> {
    RandomStorage() {
    }

    @Override // java.lang.ThreadLocal
    protected Random initialValue() {
        return new Random();
    }
}

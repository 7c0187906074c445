/*
 * Derives uniform ints in a half-open range from two primitives, nextBits and nextInt. Default
 * holds no state and forwards every call to one shared implementation fixed when the class loads.
 */
package amazing.random;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.random.RandomKt;

import java.io.Serializable;

public abstract class RandomBase {
    public static final Default DEFAULT = new Default(null);
    private static final RandomBase IMPLEMENTATION = amazing.je.b.a.b();

    public abstract int nextBits(int i);

    public abstract int nextInt();

    /**
     * Returns a value in [i, i2). checkRangeBounds throws IllegalArgumentException unless i2 > i.
     */
    public int nextIntInRange(int i, int i2) {
        RandomKt.checkRangeBounds(i, i2);
        int i3 = i2 - i;
        // i3 is the width. It goes negative when i2 - i overflows. Integer.MIN_VALUE stands for a
        // width of 2^31, which is a power of two, so that case takes the fast branch.
        if (i3 > 0 || i3 == Integer.MIN_VALUE) {
            int offset;
            // (-i3) & i3 keeps only the lowest set bit, so equality means a single set bit. For
            // width 8, fastLog2 gives 3 and nextBits(3) yields 0 to 7.
            if (((-i3) & i3) == i3) {
                // range size is a power of two: take the needed number of bits
                offset = nextBits(RandomKt.fastLog2(i3));
            } else {
                // rejection sampling to avoid modulo bias
                int value;
                // The unsigned shift gives a value in [0, 2^31). Draws in the last, partial block
                // overflow the test and are retried. For width 3, only the top two values are
                // rejected.
                do {
                    value = nextInt() >>> 1;
                    offset = value % i3;
                } while (value - offset + (i3 - 1) < 0);
            }
            return i + offset;
        } else {
            // The width overflowed, so the range covers more than half of all ints. Raw draws are
            // retried until one lands inside, which takes fewer than two draws on average.
            int nextInt22 = nextInt();
            while (!(i <= nextInt22 && nextInt22 < i2)) {
                nextInt22 = nextInt();
            }
            return nextInt22;
        }
    }

    /**
     * All users of DEFAULT share the single generator returned by getImplementation.
     */
    public static final class Default extends RandomBase implements Serializable {
        private Default() {
        }

        public Default(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Override // amazing.random.RandomBase
        public int nextBits(int i) {
            return RandomBase.getImplementation().nextBits(i);
        }

        @Override // amazing.random.RandomBase
        public int nextInt() {
            return RandomBase.getImplementation().nextInt();
        }

        @Override // amazing.random.RandomBase
        public int nextIntInRange(int i, int i2) {
            return RandomBase.getImplementation().nextIntInRange(i, i2);
        }
    }

    public static final RandomBase getImplementation() {
        return IMPLEMENTATION;
    }
}

/*
 * Adapts a java.util.Random supplied by a subclass to RandomBase. Every value comes from that
 * Random's nextInt.
 */
package amazing.random;

import java.util.Random;

import kotlin.random.RandomKt;

public abstract class AbstractRandom extends RandomBase {
    public abstract Random getRandom();

    @Override // amazing.random.RandomBase
    public int nextBits(int bitCount) {
        // Keeps the top bitCount bits of one 32-bit draw. For example, bitCount 3 yields a value
        // from 0 to 7.
        return RandomKt.takeUpperBits(getRandom().nextInt(), bitCount);
    }

    @Override // amazing.random.RandomBase
    public int nextInt() {
        return getRandom().nextInt();
    }
}

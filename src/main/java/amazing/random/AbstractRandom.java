package amazing.random;

import java.util.Random;

import kotlin.random.RandomKt;

public abstract class AbstractRandom extends RandomBase {
    public abstract Random getRandom();

    @Override // amazing.random.RandomBase
    public int nextIntBounded(int bound) {
        return RandomKt.takeUpperBits(getRandom().nextInt(), bound);
    }

    @Override // amazing.random.RandomBase
    public int nextInt2() {
        return getRandom().nextInt();
    }
}

/*
 * AbstractRandom backed by a per-thread Random, so concurrent callers never contend on one
 * generator's state.
 */
package amazing.random;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

public final class ThreadLocalRandom2 extends AbstractRandom {
    private final RandomStorage storage = new RandomStorage();

    @Override // amazing.random.AbstractRandom
    public Random getRandom() {
        Object obj = this.storage.get();
        // initialValue always supplies a new Random, so get returns non-null.
        Intrinsics.checkNotNullExpressionValue(obj, "implStorage.get()");
        return (Random) obj;
    }
}

package amazing.random;

import amazing.pe.Intrinsics;

import java.util.Random;

public final class ThreadLocalRandom2 extends AbstractRandom {
    private final RandomStorage storage = new RandomStorage();

    @Override // amazing.random.AbstractRandom
    public Random getRandom() {
        Object obj = this.storage.get();
        Intrinsics.d(obj, "implStorage.get()");
        return (Random) obj;
    }
}

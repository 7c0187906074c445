package amazing.random2;

import kotlin.jvm.internal.Intrinsics;
import amazing.random.AbstractRandom;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomProvider extends AbstractRandom {
  @Override // amazing.random.AbstractRandom
  public int nextIntInRange(int origin, int bound) {
    ThreadLocalRandom current = ThreadLocalRandom.current();
    // origin is inclusive and bound exclusive; ThreadLocalRandom throws IllegalArgumentException
    // when origin is not below bound.
    return current.nextInt(origin, bound);
  }

  @Override // amazing.random.AbstractRandom
  public Random getRandom() {
    ThreadLocalRandom current = ThreadLocalRandom.current();
    // Each call returns the generator bound to the calling thread, so the result should not be
    // passed to other threads.
    Intrinsics.checkNotNullExpressionValue(current, "current()");
    return current;
  }
}

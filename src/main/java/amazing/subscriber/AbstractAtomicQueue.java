/*
 * Queue base that also carries AtomicInteger state; offer always throws
 * UnsupportedOperationException.
 */
package amazing.subscriber;

import amazing.queue.ExtendedQueue;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AbstractAtomicQueue<T> extends AtomicInteger implements ExtendedQueue<T> {
  @Override
  public final boolean offer(T value) {
    throw new UnsupportedOperationException("Should not be called");
  }
}

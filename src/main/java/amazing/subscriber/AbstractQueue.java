/*
 * Queue base whose offer always throws UnsupportedOperationException; subclasses provide the other
 * queue operations.
 */
package amazing.subscriber;

import amazing.queue.ExtendedQueue;

public abstract class AbstractQueue<T> implements ExtendedQueue<T> {
  @Override
  public final boolean offer(T value) {
    throw new UnsupportedOperationException("Should not be called");
  }
}

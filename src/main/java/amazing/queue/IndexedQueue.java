/*
 * Adds nextIndex to the basic queue contract. How the next index is chosen is left to
 * implementers.
 */
package amazing.queue;

public interface IndexedQueue<T> extends Queue2<T> {
    int nextIndex(int i);
}

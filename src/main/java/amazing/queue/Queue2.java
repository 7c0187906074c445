/*
 * Minimal queue contract (offer, poll, isEmpty, clear), in which poll may throw a checked
 * exception.
 */
package amazing.queue;

public interface Queue2<T> {
    void clear();

    boolean isEmpty();

    boolean offer(T t);

    T poll() throws Exception;
}

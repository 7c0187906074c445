/*
 * Narrows Queue2 so that poll declares no checked exception and callers need not catch one.
 */
package amazing.queue;

public interface PollableQueue<T> extends Queue2<T> {
    @Override
    T poll();
}

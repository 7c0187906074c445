/*
 * Joins an index-stepping queue with RxJava's Disposable, so one object can be both polled and
 * disposed.
 */
package amazing.queue;

public interface ExtendedQueue<T> extends IndexedQueue<T>, io.reactivex.disposables.Disposable {}

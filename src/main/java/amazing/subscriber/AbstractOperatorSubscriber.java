/*
 * Base for an Observer that sits between an upstream source and a downstream Observer, and also
 * presents itself downstream as a queue. onSubscribe stores the upstream Disposable and keeps it
 * as the queue when it is an ExtendedQueue. If canSubscribe allows, it then passes itself
 * downstream and runs afterSubscribe. The done flag lets onComplete and onError each act only
 * until the first terminal event.
 */
package amazing.subscriber;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;
import amazing.queue.ExtendedQueue;
import amazing.queue.IndexedQueue;
import io.reactivex.Observer;

public abstract class AbstractOperatorSubscriber<T, R> implements Observer<T>, ExtendedQueue<R> {
  protected final Observer<? super R> downstream;
  protected Disposable disposable;
  protected ExtendedQueue<T> queue;
  protected boolean done;
  /**
   * Holds the mode last granted by the upstream queue in requestFusion; stays 0 if none was
   * granted.
   */
  protected int sourceMode;

  public AbstractOperatorSubscriber(Observer<? super R> downstream) {
    this.downstream = downstream;
  }

  @Override
  public void onComplete() {
    if (this.done) {
      return;
    }
    this.done = true;
    this.downstream.onComplete();
  }

  @Override
  public final void onSubscribe(Disposable s) {
    // validate returns false for a null s or when a Disposable is already stored, and then nothing
    // below runs.
    if (DisposableHelper.validate(this.disposable, s)) {
      this.disposable = s;
      if (s instanceof ExtendedQueue) {
        this.queue = (ExtendedQueue) s;
      }
      // Subclasses return false to withhold onSubscribe from downstream; the upstream is still
      // stored.
      if (canSubscribe()) {
        this.downstream.onSubscribe(this);
        afterSubscribe();
      }
    }
  }

  @Override
  public void onError(Throwable t) {
    if (this.done) {
      // An error after termination goes to the global RxJava handler, not downstream.
      RxJavaPlugins.onError(t);
      return;
    }
    this.done = true;
    this.downstream.onError(t);
  }

  @Override 
  public void clear() {
    // queue is set only when the upstream Disposable was an ExtendedQueue, so clear and isEmpty
    // rely on that case.
    this.queue.clear();
  }

  @Override 
  public void dispose() {
    this.disposable.dispose();
  }

  @Override 
  public boolean isDisposed() {
    return this.disposable.isDisposed();
  }

  protected final void failWith(Throwable e) {
    // Fatal errors are rethrown at once; others dispose upstream before being reported through
    // onError.
    Exceptions.throwIfFatal(e);
    this.disposable.dispose();
    onError(e);
  }

  @Override 
  public boolean isEmpty() {
    return this.queue.isEmpty();
  }

  protected boolean canSubscribe() {
    return true;
  }

  protected void afterSubscribe() {
  }

  // Passes the mode to the upstream queue unless flag 4 is set, keeping any non-zero result.
  protected final int requestFusion(int mode) {
    IndexedQueue ds = this.queue;
    if (ds == null || (mode & 4) != 0) {
      return 0;
    }
    // Example: mode 3 with upstream returning 1 stores sourceMode 1 and returns 1; mode 7 returns
    // 0 without asking upstream.
    int m = ds.nextIndex(mode);
    if (m != 0) {
      this.sourceMode = m;
    }
    return m;
  }

  @Override 
  public final boolean offer(R value) {
    throw new UnsupportedOperationException("Should not be called!");
  }
}

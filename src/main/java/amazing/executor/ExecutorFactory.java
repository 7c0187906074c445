/*
 * Hands out a shared ExecutorProvider kept in a volatile static field that starts as a built-in
 * default. The default builds fixed-size thread pools with an unbounded task queue, and their
 * threads may all end when idle.
 */
package amazing.executor;

import androidx.annotation.NonNull;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ExecutorFactory {

  private static final ExecutorProvider defaultProvider = new DefaultExecutorProvider();

  /**
   * Volatile so that a read on any thread sees the most recently assigned provider.
   */
  private static volatile ExecutorProvider provider = defaultProvider;

  public static ExecutorProvider getProvider() {
    return provider;
  }

  private static class DefaultExecutorProvider implements ExecutorProvider {

    @Override
    @NonNull
    public ExecutorService newExecutor(ThreadFactory threadFactory, ThreadMode threadMode) {
      // Uses a single-thread pool, so submitted tasks run one at a time in queue order.
      return createExecutor(1, threadFactory, threadMode);
    }

    @NonNull
    public ExecutorService createExecutor(
        int maxThreads, ThreadFactory threadFactory, ThreadMode threadMode) {
      // Core and maximum sizes are equal and the queue is unbounded, so the pool never grows past
      // maxThreads and extra tasks wait in the queue.
      ThreadPoolExecutor executor =
          new ThreadPoolExecutor(
              maxThreads,
              maxThreads,
              60L,
              TimeUnit.SECONDS,
              new LinkedBlockingQueue<Runnable>(),
              threadFactory);
      // Lets even core threads end after 60 idle seconds, so an idle pool holds no threads and a
      // new one starts with the next task.
      executor.allowCoreThreadTimeOut(true);
      // The wrapper hides the ThreadPoolExecutor setters, so callers cannot cast back and resize
      // the pool.
      return Executors.unconfigurableExecutorService(executor);
    }
  }
}

/*
 * Abstracts how an executor is created from a thread factory and a thread mode.
 */
package amazing.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public interface ExecutorProvider {

  ExecutorService newExecutor(ThreadFactory threadFactory, ThreadMode threadMode);
}

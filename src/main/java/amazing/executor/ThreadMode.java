/*
 * The two modes a caller can pass when asking a provider for an executor.
 */
package amazing.executor;

public enum ThreadMode {
  LOW_POWER,
  HIGH_SPEED
}

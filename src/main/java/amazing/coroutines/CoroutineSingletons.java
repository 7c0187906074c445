/*
 * Three marker constants with no fields or behaviour; CoroutineIntrinsicsBase returns
 * COROUTINE_SUSPENDED.
 */
package amazing.coroutines;

public enum CoroutineSingletons {
  COROUTINE_SUSPENDED,

  UNDECIDED,

  RESUMED
}

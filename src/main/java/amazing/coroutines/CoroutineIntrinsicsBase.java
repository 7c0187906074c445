/*
 * A package-private base whose one method returns the COROUTINE_SUSPENDED constant of
 * CoroutineSingletons.
 */
package amazing.coroutines;

class CoroutineIntrinsicsBase {
  public static Object getCoroutineSuspended() {
    return CoroutineSingletons.COROUTINE_SUSPENDED;
  }
}

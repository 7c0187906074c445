package amazing.coroutines;

class CoroutineIntrinsicsBase extends CoroutineBase {
  public static Object getCoroutineSuspended() {
    return CoroutineSingletons.COROUTINE_SUSPENDED;
  }
}

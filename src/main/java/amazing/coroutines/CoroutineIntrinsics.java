package amazing.coroutines;

import amazing.callable.TwoArgFunction;
import amazing.core.Unit;
import amazing.suspend.Continuation;

public final class CoroutineIntrinsics extends CoroutineIntrinsicsBase{
  public static <R,T> Continuation<Unit> createCoroutine(TwoArgFunction<?super R, ? super Continuation<? super T>, ?> suspendFunction, R receiver, Continuation<? super T> completion){
    return CoroutineBase.createCoroutine(suspendFunction, receiver,completion);
  }

  public static <T> Continuation<T> intercept(Continuation<? super T> completion) {
    return CoroutineBase.intercept(completion);
  }

  public static Object getCoroutineSuspended() {
    return CoroutineIntrinsicsBase.getCoroutineSuspended();
  }
}

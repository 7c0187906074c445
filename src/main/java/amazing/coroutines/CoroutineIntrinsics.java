/*
 * Static wrappers over Kotlin coroutine intrinsics: createCoroutine builds a continuation for a
 * suspend function with a receiver, intercept wraps a continuation with its context's dispatcher,
 * and getCoroutineSuspended delegates to the base class.
 */
package amazing.coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class CoroutineIntrinsics extends CoroutineIntrinsicsBase{
  public static <R,T> Continuation<Unit> createCoroutine(Function2<?super R, ? super Continuation<? super T>, ?> suspendFunction, R receiver, Continuation<? super T> completion){
    // The coroutine is created but not started; resuming the returned continuation with Unit runs
    // it, without dispatch interception.
    return IntrinsicsKt.createCoroutineUnintercepted(suspendFunction, receiver,completion);
  }

  public static <T> Continuation<T> intercept(Continuation<? super T> completion) {
    return IntrinsicsKt.intercepted(completion);
  }

  public static Object getCoroutineSuspended() {
    return CoroutineIntrinsicsBase.getCoroutineSuspended();
  }
}

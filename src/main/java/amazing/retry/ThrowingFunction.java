/*
 * A one-argument function that may throw an exception of type TException.
 */
package amazing.retry;

public interface ThrowingFunction<TInput, TResult, TException extends Throwable> {
    TResult apply(TInput input) throws TException;
}

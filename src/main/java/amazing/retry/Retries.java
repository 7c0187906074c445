/*
 * Calls a function repeatedly, each time on an input the stepper derives from the previous input
 * and result, and returns the last result.
 */
package amazing.retry;

public final class Retries {

    public static <TInput, TResult, TException extends Throwable> TResult applyUntilStop(
            int count, TInput input, ThrowingFunction<TInput, TResult, TException> provider, Stepper<TInput, TResult> stepper)
            throws TException {
        if (count < 1) {
            // Compute once
            return provider.apply(input);
        }

        TResult result;

        do {
            result = provider.apply(input);

            // Compute nex input
            input = stepper.step(input, result);

            // Stops when the stepper returns null or the count runs out: with count 3 the function
            // runs at most three times, and an exception from apply ends the loop at once.
            if (input == null || --count < 1) {
                return result;
            }
        } while (true);
    }
}

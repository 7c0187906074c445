/*
 * Returns the next input from the current input and result, or null to stop.
 */
package amazing.retry;

import androidx.annotation.Nullable;

public interface Stepper<TInput, TResult> {

    @Nullable
    TInput step(TInput input, TResult result);

}

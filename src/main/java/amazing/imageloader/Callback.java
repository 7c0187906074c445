/*
 * Result hook: success hands over the finished Task, and errors carry a code, a message and an
 * optional Throwable.
 */
package amazing.imageloader;

import androidx.annotation.Nullable;

public interface Callback<T> {

    void onSuccess(Task<T> task);

    void onError(int errorCode, String errorMsg, @Nullable Throwable throwable);
}

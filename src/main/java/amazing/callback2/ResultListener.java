/*
 * Callbacks for a run that reports AppInfo results, per-item progress as current of total, error
 * codes, and start, finish or cancellation.
 */
package amazing.callback2;

import amazing.scan.model.AppInfo;

import java.util.List;

public interface ResultListener {
    void onStart();

    void onResults(List<AppInfo> results);

    void onProgress(int current, int total, AppInfo info);

    void onFinish();

    void onError(int code, String message);

    void onCancelled();
}

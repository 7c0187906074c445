/*
 * No-op ResultListener: every method has an empty body, so it can be passed where no reaction is
 * needed, or subclassed to override only some events.
 */
package amazing.callback2;

import amazing.scan.model.AppInfo;

import java.util.List;

public class DefaultListener implements ResultListener {
    @Override
    public void onResults(List<AppInfo> results) {
    }

    @Override
    public void onProgress(int current, int total, AppInfo info) {
    }

    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onCancelled() {
    }
}

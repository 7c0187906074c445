/*
 * Abstract listener for a scan's lifecycle: start, per-item progress with index and count, errors
 * with an index, completion with a result list, finish and cancellation.
 */
package amazing.scan;

import java.util.List;

public abstract class ScanCallback {

    public abstract void onScanStarted();

    public abstract void onError(int index, String msg);

    public abstract void onCompleted(List<amazing.gc.b> apkInfos);

    public abstract void onProgress(int index, int count, amazing.gc.b apkInfo);

    public abstract void onScanFinished();

    public abstract void onCancelled();
}

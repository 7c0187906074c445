/*
 * Receives events for a DownloadTask: onProgress is optional with an empty default body, while
 * onSuccess and onFailure must be implemented by every subclass.
 */
package amazing.download;

import amazing.result.DownloadResult;
import amazing.task.DownloadTask;

import java.io.IOException;

public abstract class DownloadCallback {

    public void onProgress(DownloadTask downloadTask, long total, long current) {
    }

    public abstract void onSuccess(DownloadTask downloadTask, DownloadResult result);

    public abstract void onFailure(DownloadTask downloadTask, IOException exception);
}

package amazing.scan;

import amazing.model.Selectable;

import java.util.List;

/** Progress and result of a junk scan. */
public interface ScanListener {
    void onProgress(int progress);

    void onPathFound(String path, long size);

    void onScanFinished(List<Selectable> results);
}

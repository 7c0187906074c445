package amazing.scan;

import amazing.result.ScanResult;

import java.util.List;

public abstract class ScanCallback {

    public abstract void onScanStarted();

    public abstract void onScanError(int index, String msg);

    public abstract void onResultsReady(List<ScanResult> apkInfos);

    public abstract void onItemScanned(int index, int count, ScanResult apkInfo);

    public abstract void onScanFinished();
}

package amazing.callback2;

import amazing.scan.ScanCallback;

public class ListenerAdapter extends ScanCallback {
    @Override
    public void onScanFinished() {
    }
}

/*
 * Gives ScanCallback's scan start and finish hooks empty bodies, so subclasses need not override
 * them.
 */
package amazing.callback2;

import amazing.scan.ScanCallback;

public abstract class ListenerAdapter extends ScanCallback {
    @Override
    public void onScanStarted() {
    }

    @Override
    public void onScanFinished() {
    }
}

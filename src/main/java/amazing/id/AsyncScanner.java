/*
 * Runs collectFiles on a background executor from ScanExecutors, then calls the inherited listener
 * with the same item list on the UI thread. Any Throwable from collection is swallowed, so the
 * task never faults and the listener runs whether or not collection succeeded; subclasses fill the
 * list by overriding collectFiles.
 */
package amazing.id;

import amazing.codec.ByteStrings;
import amazing.scanner.BaseScanner;
import amazing.model.ScanItem;

import android.content.Context;

import bolts.Continuation;
import bolts.Task;

import java.util.List;
import java.util.concurrent.Callable;

public class AsyncScanner extends BaseScanner {

    static {
        ByteStrings.decode(new byte[]{}, new byte[]{});
    }


    public AsyncScanner(Context context, int mode) {
        super(context);
    }

    @Override
    public void scan(final List<ScanItem> items, boolean root) {
        Task.call(new Callable<Void>() {
            @Override
            public Void call() {
                try {
                    collectFiles(items);
                } catch (Throwable t) {
                    //ignored;
                }
                return null;
            }
        }, ScanExecutors.executor()).continueWith(new Continuation<Void, Object>() {
            @Override
            public Object then(Task<Void> task) throws Exception {
                // With no listener set, the collected items are dropped.
                if (listener != null) {
                    listener.onScanned(items);
                }
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }

    protected void collectFiles(List<ScanItem> items) {
        throw null;
    }
}

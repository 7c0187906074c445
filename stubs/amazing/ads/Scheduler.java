// Plain stand-in for a Google Mobile Ads internal (renamed into amazing.ads; library copies in amazing.ads only).
package amazing.ads;

import java.util.concurrent.Executor;

public class Scheduler {

    public Scheduler(com.google.android.gms.internal.ads.x60 config, Executor executor) {
    }
}

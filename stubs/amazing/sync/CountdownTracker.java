// Plain stand-in for a Unity Ads SCAR adapter dispatch group (library copies in amazing.query only).
package amazing.sync;

public class CountdownTracker {

    public void increment() {
    }

    public void countDown() {
    }

    public void setCallback(Runnable callback) {
    }
}

/*
 * Hands out one AtomicReference per string key, creating it on first request; the lock on the
 * instance makes two callers asking for the same key receive the same reference.
 */
package amazing.ads;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class AtomicMap {

    private final Map map = new HashMap<>();

    public final AtomicReference getOrCreateReference(String str) {
        synchronized (this) {
            if (!this.map.containsKey(str)) {
                AtomicReference atomic = new AtomicReference<>();
                this.map.put(str, atomic);
            }
            return (AtomicReference) this.map.get(str);
        }
    }
}

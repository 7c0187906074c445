// Stand-in for the package-listener SDK's event (obfuscated name; working: carries the changed package's name).
package amazing.listener;

public class ListenerEvent {
    private final Object payload;

    public ListenerEvent(Object payload) {
        this.payload = payload;
    }

    public Object getPayload() {
        return payload;
    }
}

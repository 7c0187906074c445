/*
 * Subscribes an object to EventBus's default instance and removes it again. Every caller therefore
 * shares one bus, and each register should be paired with an unregister.
 */
package amazing.event;

import org.greenrobot.eventbus.EventBus;

/** Registers a subscriber on the app's event bus and removes it. */
public final class EventRegistry {
    private EventRegistry() {
    }

    public static void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }
}

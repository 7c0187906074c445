/*
 * Immutable holder for one event payload; the EventBus argument is accepted but not stored.
 */
package amazing.eventbus;

import org.greenrobot.eventbus.EventBus;

public final class EventWrapper {
    public final Object value;

    public EventWrapper(EventBus eventBus,Object value){
        this.value = value;
    }
}

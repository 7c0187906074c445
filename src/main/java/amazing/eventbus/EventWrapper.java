package amazing.eventbus;

import org.greenrobot.eventbus.c;

public final class EventWrapper {
    public final Object value;

    public EventWrapper(c eventBus,Object value){
        this.value = value;
    }
}

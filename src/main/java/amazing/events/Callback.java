/*
 * Receives update, detach and attach notifications, each carrying the ListenerEvent concerned.
 */
package amazing.events;

import amazing.listener.ListenerEvent;

/**
 * 事件回调接口
 */
public interface Callback {

    void onUpdate(final ListenerEvent event);

    void onDetach(final ListenerEvent event);

    void onAttach(final ListenerEvent event);

}

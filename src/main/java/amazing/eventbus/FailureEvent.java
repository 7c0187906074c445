/*
 * Immutable record of a failure: the thrown error, the value involved and one extra object. The
 * EventBus argument is not kept.
 */
package amazing.eventbus;

import org.greenrobot.eventbus.EventBus;

public final class FailureEvent {
  public final Throwable error;
  public final Object value;
  public final Object extra;

  public FailureEvent(EventBus eventBus, Throwable error, Object value, Object extra) {
    this.error = error;
    this.value = value;
    this.extra = extra;
  }
}

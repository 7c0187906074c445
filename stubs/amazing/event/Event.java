// Plain stand-in for an unidentified SDK's event type (parameter type of the library copy amazing.callback.EventSink).
package amazing.event;

public class Event {
}

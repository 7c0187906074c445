/*
 * Declares a sink that reports whether it is enabled and accepts events with a source, message,
 * JSON parameters and timestamp.
 */
package amazing.callback;

import amazing.event.Event;

import org.json.JSONObject;

public interface EventSink {
  boolean isEnabled();

  void report(Event event, String source, String message, JSONObject params, long timestamp);
}

/*
 * Declares a single accessor for a heartbeat string.
 */
package amazing.versioning;

public interface HeartBeatInfo {
  String getHeartBeatValue();
}

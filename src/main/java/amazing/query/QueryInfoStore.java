/*
 * A concurrent map from configuration key to SignalEntry, shared by the code that starts
 * generations and the task that reads their results.
 */
package amazing.query;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class QueryInfoStore {

  private final Map<String, SignalEntry> entries = new ConcurrentHashMap<>();

  public Map<String, SignalEntry> getEntries() {
    return this.entries;
  }

  public SignalEntry getEntry(String key) {
    return this.entries.get(key);
  }

  public void putEntry(String key, SignalEntry entry) {
    this.entries.put(key, entry);
  }
}

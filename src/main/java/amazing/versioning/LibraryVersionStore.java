/*
 * Holds one process-wide set of LibraryVersion values, created lazily and read by
 * HeartBeatInfoImpl.
 */
package amazing.versioning;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class LibraryVersionStore {
  /**
   * volatile, so a thread that reads a non-null instance also sees it fully constructed.
   */
  private static volatile LibraryVersionStore instance;
  private final Set<LibraryVersion> libraries = new HashSet();

  // Lazily created singleton using double-checked locking.
  public static LibraryVersionStore getInstance() {
    LibraryVersionStore result = instance;
    if (result == null) {
      synchronized (LibraryVersionStore.class) {
        result = instance;
        if (result == null) {
          result = new LibraryVersionStore();
          instance = result;
        }
      }
    }
    return result;
  }

  LibraryVersionStore() {
  }

  Set<LibraryVersion> getLibraries() {
    Set<LibraryVersion> unmodifiableSet;
    synchronized (this.libraries) {
      // Returns a read-only view, not a copy, so later changes to the set show through it; the
      // lock covers only creating the view.
      unmodifiableSet = Collections.unmodifiableSet(this.libraries);
    }
    return unmodifiableSet;
  }
}

/*
 * Builds a heartbeat string from library name/version pairs. createComponent registers a factory
 * that receives every LibraryVersion in the component container and the shared
 * LibraryVersionStore. The container set is joined once at construction, while the store set is
 * read and joined on each getHeartBeatValue call.
 */
package amazing.versioning;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

import java.util.Iterator;
import java.util.Set;

public class HeartBeatInfoImpl implements HeartBeatInfo {
  private final String libraries;
  private final LibraryVersionStore store;

  HeartBeatInfoImpl(Set<LibraryVersion> versions, LibraryVersionStore store2) {
    // Joined once here, so the stored string does not change later.
    this.libraries = joinLibraries(versions);
    this.store = store2;
  }

  public static Component<HeartBeatInfo> createComponent() {
    return Component.builder(HeartBeatInfo.class)
        .add(Dependency.setOf(LibraryVersion.class))
        .factory(container -> create(container))
        .build();
  }

  private static HeartBeatInfo create(ComponentContainer container) {
    return new HeartBeatInfoImpl(container.setOf(LibraryVersion.class), LibraryVersionStore.getInstance());
  }

  /**
   * Produces name/version pairs separated by single spaces, in the set's iteration order. Example:
   * {a 1.0, b 2} gives "a/1.0 b/2"; an empty set gives an empty string.
   */
  private static String joinLibraries(Set<LibraryVersion> libraryVersions) {
    StringBuilder builder = new StringBuilder();
    Iterator<LibraryVersion> iter = libraryVersions.iterator();
    while (iter.hasNext()) {
      LibraryVersion version = iter.next();
      builder.append(version.getLibraryName());
      builder.append('/');
      builder.append(version.getVersion());
      // A space is added only when another entry follows, so the string never ends with a space.
      if (iter.hasNext()) {
        builder.append(' ');
      }
    }
    return builder.toString();
  }

  @Override
  public String getHeartBeatValue() {
    // With an empty store, only the container libraries are returned, so no trailing space is
    // added.
    if (this.store.getLibraries().isEmpty()) {
      return this.libraries;
    }
    StringBuilder sb = new StringBuilder();
    sb.append(this.libraries);
    sb.append(" ");
    sb.append(joinLibraries(this.store.getLibraries()));
    return sb.toString();
  }
}

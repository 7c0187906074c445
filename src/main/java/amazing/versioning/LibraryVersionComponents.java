/*
 * Creates container components that add LibraryVersion entries to the set. The entry is either a
 * fixed name and version or a version computed from the Android Context when the container builds
 * the component.
 */
package amazing.versioning;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

import android.content.Context;

public class LibraryVersionComponents {
  public static Component<?> createLibraryComponent(String libraryName, String version) {
    return Component.intoSet(LibraryVersion.create(libraryName, version), LibraryVersion.class);
  }

  public static Component<?> createContextComponent(
      String libraryName, VersionExtractor<Context> extractor) {
    // Declares Context as a required dependency, so the container supplies it to the factory.
    return Component.intoSetBuilder(LibraryVersion.class)
        .add(Dependency.required(Context.class))
        .factory(container -> buildVersion(libraryName, extractor, container))
        .build();
  }

  private static LibraryVersion buildVersion(
      String libraryName, VersionExtractor extractor, ComponentContainer container) {
    // The extractor runs only when the container builds this component; its result becomes the
    // version string.
    return LibraryVersion.create(libraryName, extractor.extract(
            (Context) container.get(Context.class)));
  }

  public interface VersionExtractor<T> {
    String extract(T input);
  }
}

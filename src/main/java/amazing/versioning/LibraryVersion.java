/*
 * Abstract name/version pair; create returns the AutoValueLibraryVersion implementation, which
 * rejects null arguments.
 */
package amazing.versioning;

import com.google.auto.value.AutoValue;

import javax.annotation.Nonnull;

@AutoValue
abstract class LibraryVersion {
  static LibraryVersion create(String name, String version) {
    return new AutoValueLibraryVersion(name, version);
  }

  @Nonnull
  public abstract String getLibraryName();

  @Nonnull
  public abstract String getVersion();
}

/*
 * Immutable library name and version pair whose equality, hash and text form all use both values.
 */
package amazing.versioning;

import java.util.Objects;

import javax.annotation.Nonnull;

final class AutoValueLibraryVersion extends LibraryVersion {
  private final String libraryName;
  private final String version;

  AutoValueLibraryVersion(String libraryName2, String version2) {
    // A null argument throws NullPointerException here, so the getters, equals and hashCode never
    // see null.
    Objects.requireNonNull(libraryName2, "Null libraryName");
    this.libraryName = libraryName2;
    Objects.requireNonNull(version2, "Null version");
    this.version = version2;
  }

  @Override
  @Nonnull
  public String getLibraryName() {
    return this.libraryName;
  }

  @Override
  @Nonnull
  public String getVersion() {
    return this.version;
  }

  @Override
  public boolean equals(Object o) {
    boolean z = true;
    if (o == this) {
      return true;
    }
    // Matches any LibraryVersion through its getters, not only this class.
    if (o instanceof LibraryVersion) {
      LibraryVersion that = (LibraryVersion) o;
      if (!this.libraryName.equals(that.getLibraryName())
          || !this.version.equals(that.getVersion())) {
        z = false;
      }
      return z;
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // The name hash is mixed by xor with 1000003 and then multiplied by it before the version hash
    // is xored in, so equal pairs always hash equally.
    return ((1000003 ^ this.libraryName.hashCode()) * 1000003) ^ this.version.hashCode();
  }

  @Override
  public String toString() {
    return "LibraryVersion{libraryName=" + this.libraryName + ", version=" + this.version + "}";
  }
}

package amazing.versioning;

import amazing.runtime.RuntimeVersion;

import androidx.annotation.Nullable;

public final class SdkVersionProvider {
  // Returns null when the runtime version class is not available.
  @Nullable
  public static String getVersionString() {
    try {
      return RuntimeVersion.CURRENT.toString();
    } catch (NoClassDefFoundError e) {
      return null;
    }
  }
}

package amazing.versioning;

import kotlin.KotlinVersion;

import androidx.annotation.Nullable;

public final class SdkVersionProvider {
  // Returns null when the runtime version class is not available.
  @Nullable
  public static String getVersionString() {
    try {
      return KotlinVersion.CURRENT.toString();
    } catch (NoClassDefFoundError e) {
      return null;
    }
  }
}

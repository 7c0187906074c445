/*
 * Static wrappers over the process-wide default MMKV instance that read and write boolean, int,
 * long and String values by key. Every call fetches the instance again through getDefaultInstance,
 * so MMKV has to be initialised before any method here runs.
 */
package amazing.shared;

import kotlin.jvm.internal.Intrinsics;
import amazing.codec.ByteStrings;

import com.tencent.mmkv.MMKV;

public final class KvStore {

  /**
   * With no default given, a missing key reads as false here, and as 0 from getInt and getLong;
   * getString returns null. Use containsKey to tell a stored false or 0 apart from an absent key.
   */
  public static final boolean getBoolean(String name) {
    return getDefaultInstance().decodeBool(name);
  }

  public static final boolean containsKey(String name) {
    return getDefaultInstance().containsKey(name);
  }

  public static final boolean getBoolean(String name, boolean defaultValue) {
    return getDefaultInstance().decodeBool(name, defaultValue);
  }

  public static final int getInt(String name) {
    return getDefaultInstance().decodeInt(name);
  }

  public static final int getInt(String name, int defaultValue) {
    return getDefaultInstance().decodeInt(name, defaultValue);
  }

  public static final long getLong(String name) {
    return getDefaultInstance().decodeLong(name);
  }

  public static final long getLong(String name, long defaultValue) {
    return getDefaultInstance().decodeLong(name, defaultValue);
  }

  public static final String getString(String name) {
    return getDefaultInstance().decodeString(name);
  }

  /**
   * A later put under the same key replaces the earlier value.
   */
  public static final void putBoolean(String name, boolean value) {
    getDefaultInstance().encode(name, value);
  }

  public static final void putInt(String name, int value) {
    getDefaultInstance().encode(name, value);
  }

  public static final void putLong(String name, long value) {
    getDefaultInstance().encode(name, value);
  }

  public static final void putString(String name, String value) {
    getDefaultInstance().encode(name, value);
  }

  public static final MMKV getDefaultInstance() {
    MMKV mmkv = MMKV.defaultMMKV();
    // A null result from defaultMMKV makes this check throw rather than handing null to callers.
    Intrinsics.checkNotNullExpressionValue(mmkv, ByteStrings.decode(new byte[]{}, new byte[]{}));
    return mmkv;
  }
}

package amazing.shared;

import kotlin.jvm.internal.Intrinsics;
import amazing.codec.ByteStrings;

import com.tencent.mmkv.MMKV;

public final class KvStore {

  public static final boolean getBoolean(String name) {
    return getDefaultInstance().b(name);
  }

  public static final boolean containsKey(String name) {
    return getDefaultInstance().c(name);
  }

  public static final boolean getBoolean(String name, boolean defaultValue) {
    return getDefaultInstance().d(name, defaultValue);
  }

  public static final int getInt(String name) {
    return getDefaultInstance().f(name);
  }

  public static final int getInt(String name, int defaultValue) {
    return getDefaultInstance().g(name, defaultValue);
  }

  public static final long getLong(String name) {
    return getDefaultInstance().h(name);
  }

  public static final long getLong(String name, long defaultValue) {
    return getDefaultInstance().i(name, defaultValue);
  }

  public static final String getString(String name) {
    return getDefaultInstance().j(name);
  }

  public static final void putBoolean(String name, boolean value) {
    getDefaultInstance().v(name, value);
  }

  public static final void putInt(String name, int value) {
    getDefaultInstance().r(name, value);
  }

  public static final void putLong(String name, long value) {
    getDefaultInstance().s(name, value);
  }

  public static final void putString(String name, String value) {
    getDefaultInstance().t(name, value);
  }

  public static final MMKV getDefaultInstance() {
    MMKV mmkv = MMKV.m();
    Intrinsics.checkNotNullExpressionValue(mmkv, ByteStrings.decode(new byte[]{}, new byte[]{}));
    return mmkv;
  }
}

/*
 * Answers whether a name belongs to a fixed set of strings built once when the class loads. Each
 * entry comes from ByteStrings.decode on a pair of byte arrays. One entry is added only on Android
 * N (API 24) or newer. The set is wrapped read-only, so isAllowed is a plain lookup against
 * contents that never change after initialization.
 */
package amazing.filter;

import amazing.codec.ByteStrings;

import android.os.Build;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class AllowList {

  private static final Set<String> allowedNames;

  static {
    // HashSet drops duplicates, so if two decodes give equal strings the set holds fewer entries
    // than there are add calls.
    Set<String> set = new HashSet<>();
    set.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
    set.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
    set.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
    set.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
    set.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
    set.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
    set.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
    set.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
    set.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
    set.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
    set.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
    set.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
    // Added only on API 24 or newer. On older devices isAllowed returns false for this name unless
    // another entry equals it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      set.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
    set.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
    set.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
    set.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
    set.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
    set.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
    set.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
    set.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
    set.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
    set.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
    set.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
    set.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
    set.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
    set.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
    set.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
    set.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
    set.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
    set.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
    set.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
    set.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
    set.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
    set.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
    set.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
    set.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
    set.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
    set.add(ByteStrings.decode(new byte[]{}, new byte[]{}));
    // Only a read-only view escapes, and the mutable set is local to this block, so nothing can
    // change the contents afterwards.
    allowedNames = Collections.unmodifiableSet(set);
  }

  /**
   * An exact, case-sensitive match using String equality against the set.
   */
  public boolean isAllowed(String name) {
    return allowedNames.contains(name);
  }
}

/*
 * Implements AddressDao with no queries and reports that it needs no type converters.
 */
package amazing.dao;

import java.util.Collections;
import java.util.List;

public final class AddressDao_Impl implements AddressDao {

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

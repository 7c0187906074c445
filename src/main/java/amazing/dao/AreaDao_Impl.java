/*
 * Implements AreaDao with no queries and reports that it needs no type converters.
 */
package amazing.dao;

import java.util.Collections;
import java.util.List;

public final class AreaDao_Impl implements AreaDao {

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Implements CityDao with no queries and reports that it needs no type converters.
 */
package amazing.dao;

import java.util.Collections;
import java.util.List;

public final class CityDao_Impl implements CityDao {

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Implements ExpressDao with no queries and reports that it needs no type converters.
 */
package amazing.dao;

import java.util.Collections;
import java.util.List;

public final class ExpressDao_Impl implements ExpressDao {

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

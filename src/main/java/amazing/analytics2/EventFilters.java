/*
 * Gives each event's list of excluded values, which here is always an immutable empty map, so no
 * value is filtered.
 */
package amazing.analytics2;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Per event, the values of its key that are not reported; none are listed. */
public final class EventFilters {
    private EventFilters() {
    }

    public static Map<String, List<?>> filters() {
        return Collections.emptyMap();
    }
}

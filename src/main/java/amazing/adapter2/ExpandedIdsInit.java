/*
 * Supplies a new empty ArrayList of Integers on each call and serves as the lazy initializer for
 * an adapter's expanded-id list.
 */
package amazing.adapter2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

final class ExpandedIdsInit extends Lambda<ArrayList<Integer>> implements Function0<ArrayList<Integer>> {
    /**
     * One shared instance is enough because the lambda keeps no state.
     */
    public static final ExpandedIdsInit INSTANCE = new ExpandedIdsInit();

    ExpandedIdsInit() {
        super(0);
    }

    public final ArrayList<Integer> invoke() {
        return new ArrayList<Integer>();
    }
}

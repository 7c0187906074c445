/*
 * Runs the given action at once on the calling thread and returns nothing of its result.
 */
package amazing.action;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

/** Runs an action on behalf of a screen. */
public final class ActionRunner {
    private ActionRunner() {
    }

    public static void run(Activity activity, Function0<?> action) {
        action.invoke();
    }
}

// Plain stand-in for a Pangle (ByteDance ad SDK) internal object graph (library copy amazing.graphics.DisplayUtil only).
package amazing.storage2;

import android.content.Context;

public final class AppGraph {

    private static final AppGraph INSTANCE = new AppGraph();

    public static AppGraph getInstance() {
        return INSTANCE;
    }

    public ContextProvider getContextProvider() {
        return new ContextProvider();
    }

    public static final class ContextProvider {

        public Context getContext() {
            return null;
        }
    }
}

/*
 * Looks up the class registered under an ARouter path, so callers get the target Class without
 * navigating.
 */
package amazing.shared;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.core.LogisticsCenter;
import kotlin.jvm.internal.Intrinsics;
import amazing.codec.ByteStrings;

import com.alibaba.android.arouter.facade.Postcard;

public final class RouteResolver {
    public static final Class<?> resolveRouteClass(String className) {
        Intrinsics.checkNotNullParameter(className, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Postcard route = ARouter.getInstance().build(className);
        // completion fills the postcard's destination from the router's route table. A null
        // destination then makes the next check throw instead of returning null.
        LogisticsCenter.completion(route);
        Class<?> destination = route.getDestination();
        Intrinsics.checkNotNullExpressionValue(destination, ByteStrings.decode(new byte[]{}, new byte[]{}));
        return destination;
    }

}

package amazing.shared;

import amazing.router.Router;
import amazing.routing.RouteChecker;
import amazing.runtime.Intrinsics;
import amazing.codec.ByteStrings;

import com.alibaba.android.arouter.facade.Postcard;

public final class RouteResolver {
    public static final Class<?> resolveRouteClass(String className) {
        Intrinsics.checkNotNullParameter(className, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Postcard route = Router.getInstance().build(className);
        RouteChecker.complete(route);
        Class<?> destination = route.getDestination();
        Intrinsics.checkNotNullExpressionValue(destination, ByteStrings.decode(new byte[]{}, new byte[]{}));
        return destination;
    }

}

/*
 * Fills a JSON analytics event with a fixed field and a flag saying whether a load was already
 * running, as a one-argument function passed to Analytics.logJsonEvent.
 */
package amazing.appopen;

import amazing.codec.ByteStrings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONException;
import org.json.JSONObject;

final class AvailabilityLogger extends Lambda implements Function1 {
    /**
     * Comes from AppOpenManager.isLoading at the moment startLoad was called.
     */
    final boolean loading;

    AvailabilityLogger(boolean z) {
        super(1);
        this.loading = z;
    }

    @Override
    public final Object invoke(Object p1) {
        fillEvent((JSONObject) p1);
        return Unit.INSTANCE;
    }

    public final void fillEvent(JSONObject jSONObject) {
        Intrinsics.checkNotNullParameter(jSONObject, ByteStrings.decode(new byte[]{}, new byte[]{}));
        try {
            jSONObject.put(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
            jSONObject.put(ByteStrings.decode(new byte[]{}, new byte[]{}), loading);
        } catch (JSONException e) {
            // The checked JSONException is thrown on unchanged and unwrapped, though fillEvent
            // declares no checked exception.
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}

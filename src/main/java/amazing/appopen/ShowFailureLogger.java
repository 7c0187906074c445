/*
 * Fills a JSON analytics event for a failed load with the placement id, the code -1 and the
 * elapsed load time in milliseconds; AppOpenManager.onFailedFor creates it. invoke casts its
 * argument to JSONObject and returns Unit.
 */
package amazing.appopen;

import amazing.codec.ByteStrings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONException;
import org.json.JSONObject;

final class ShowFailureLogger extends Lambda implements Function1 {
    final String key;
    /**
     * Zero when no start time was recorded for the placement.
     */
    final long elapsed;

    ShowFailureLogger(String str, long j) {
        super(1);
        this.key = str;
        this.elapsed = j;
    }

    @Override
    public final Object invoke(Object p1) {
        fillEvent((JSONObject) p1);
        return Unit.INSTANCE;
    }

    public final void fillEvent(JSONObject jSONObject) {
        Intrinsics.checkNotNullParameter(jSONObject, ByteStrings.decode(new byte[]{}, new byte[]{}));
        try {
            jSONObject.put(ByteStrings.decode(new byte[]{}, new byte[]{}), key);
            jSONObject.put(ByteStrings.decode(new byte[]{}, new byte[]{}), -1);
            jSONObject.put(ByteStrings.decode(new byte[]{}, new byte[]{}), elapsed);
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

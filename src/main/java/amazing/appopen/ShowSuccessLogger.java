/*
 * Fills a JSON analytics event for a successful load with the placement id, the code 200, the
 * elapsed milliseconds and the eCPM of the loaded ad. AppOpenManager.onLoadedFor creates it with
 * the same AdResult it just pooled.
 */
package amazing.appopen;

import amazing.adcap.AdResult;
import amazing.codec.ByteStrings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONException;
import org.json.JSONObject;

final class ShowSuccessLogger extends Lambda implements Function1 {
    final String key;
    final long elapsed;
    /**
     * Must be a MaxAppOpenAdapter: fillEvent casts it to read the eCPM, so any other AdResult
     * throws ClassCastException when the event is filled.
     */
    final AdResult result;

    ShowSuccessLogger(String str, long j, AdResult adResult) {
        super(1);
        this.key = str;
        this.elapsed = j;
        this.result = adResult;
    }

    public final void fillEvent(JSONObject fillEvent) {
        AdResult adResult = result;
        Intrinsics.checkNotNullParameter(fillEvent, ByteStrings.decode(new byte[]{}, new byte[]{}));
        try {
            fillEvent.put(ByteStrings.decode(new byte[]{}, new byte[]{}), key);
            fillEvent.put(ByteStrings.decode(new byte[]{}, new byte[]{}), 200);
            fillEvent.put(ByteStrings.decode(new byte[]{}, new byte[]{}), elapsed);
            fillEvent.put(ByteStrings.decode(new byte[]{}, new byte[]{}), Float.valueOf(((MaxAppOpenAdapter) adResult).getAdInfo().getEcpm()));
        } catch (JSONException e) {
            // The checked JSONException is thrown on unchanged and unwrapped, though fillEvent
            // declares no checked exception.
            throw rethrow(e);
        }
    }

    @Override
    public final Object invoke(Object p1) {
        fillEvent((JSONObject) p1);
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}

/*
 * Fills a JSON analytics event for a failed placement load with the placement id, a fixed status
 * of -1 and the load duration. InterstitialManager passes it to Analytics.logJsonEvent as a
 * one-argument function.
 */
package amazing.interstitial;

import amazing.codec.ByteStrings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

final class FailureLogger extends Lambda implements Function1 {
    /**
     * Milliseconds from the start of the load to the failure, or 0 when no start time was stored.
     */
    final long durationMs;
    final String placementId;

    @Override
    public Object invoke(Object obj) {
        logFailure((JSONObject) obj);
        return Unit.INSTANCE;
    }

    public final void logFailure(JSONObject json) {
        try {
            Intrinsics.checkNotNullParameter(json, ByteStrings.decode(new byte[]{}, new byte[]{}));
            json.put(ByteStrings.decode(new byte[]{}, new byte[]{}), this.placementId);
            json.put(ByteStrings.decode(new byte[]{}, new byte[]{}), -1);
            json.put(ByteStrings.decode(new byte[]{}, new byte[]{}), this.durationMs);
        } catch (Throwable e) {
            // Any exception from JSONObject.put, including the checked JSONException, is rethrown
            // as it is, without wrapping.
            throw sneakyThrow(e);
        }
    }

    FailureLogger(String str, long j) {
        // Arity 1 for the Kotlin Lambda base, to match Function1.
        super(1);
        this.placementId = str;
        this.durationMs = j;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

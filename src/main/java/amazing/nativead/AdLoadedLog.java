/*
 * Fills a JSONObject with the analytics fields for a successful native ad load: the placement id,
 * a fixed 200 status, the elapsed milliseconds and the ad's eCPM. invoke adapts it to Function1 so
 * that Analytics.logJsonEvent can apply it.
 */
package amazing.nativead;

import amazing.adcap.AdResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import amazing.codec.ByteStrings;

import org.json.JSONObject;

final class AdLoadedLog extends Lambda implements Function1 {
    final String placementId;
    /**
     * Milliseconds from the start of the load to its success, or 0 when no start time was
     * recorded.
     */
    final long elapsed;
    final AdResult result;

    AdLoadedLog(String str, long j, AdResult adResult) {
        super(1);
        this.placementId = str;
        this.elapsed = j;
        this.result = adResult;
    }

    public final void write(JSONObject jSONObject) {
        try {
            Intrinsics.checkNotNullParameter(jSONObject, ByteStrings.decode(new byte[]{}, new byte[]{}));
            jSONObject.put(ByteStrings.decode(new byte[]{}, new byte[]{}), this.placementId);
            jSONObject.put(ByteStrings.decode(new byte[]{}, new byte[]{}), 200);
            jSONObject.put(ByteStrings.decode(new byte[]{}, new byte[]{}), this.elapsed);
            // The result must be a MaxNativeAdWrapper for this cast to succeed; the eCPM is boxed
            // as a Float before it is stored.
            jSONObject.put(ByteStrings.decode(new byte[]{}, new byte[]{}), Float.valueOf(((MaxNativeAdWrapper) this.result).getAdInfo().getEcpm()));
        } catch (Throwable th) {
            // Passes a checked JSONException from put through without wrapping it.
            throw rethrow(th);
        }
    }

    @Override
    public Object invoke(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        write(jSONObject);
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}

/*
 * Fills a JSONObject with the analytics fields for an ad request: the placement id and whether a
 * load for it was already running. invoke adapts it to Function1 for Analytics.logJsonEvent.
 */
package amazing.nativead;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import amazing.codec.ByteStrings;

import org.json.JSONObject;

final class AdRequestedLog extends Lambda implements Function1 {
    final String placementId;
    /**
     * True when the request joined an ongoing load instead of starting a new one.
     */
    final boolean alreadyLoading;

    AdRequestedLog(String str, boolean z) {
        super(1);
        this.placementId = str;
        this.alreadyLoading = z;
    }

    public final void write(JSONObject jSONObject) {
        try {
            Intrinsics.checkNotNullParameter(jSONObject, ByteStrings.decode(new byte[]{}, new byte[]{}));
            jSONObject.put(ByteStrings.decode(new byte[]{}, new byte[]{}), this.placementId);
            jSONObject.put(ByteStrings.decode(new byte[]{}, new byte[]{}), this.alreadyLoading);
        } catch (Throwable th) {
            // Passes a checked JSONException from put through without wrapping it.
            throw rethrow(th);
        }
    }

    @Override
    public Object invoke(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        write(jSONObject);
        // Returns Unit to meet the Function1 contract.
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}

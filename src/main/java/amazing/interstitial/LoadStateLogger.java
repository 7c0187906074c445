/*
 * Adds the placement id, and whether a load was already running, to a JSON analytics event.
 * startLoad logs it for every load request before it decides whether to start a new load.
 */
package amazing.interstitial;

import amazing.codec.ByteStrings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

final class LoadStateLogger extends Lambda implements Function1 {
    /**
     * True when the request came while the placement was LOADING and only joined the load already
     * running.
     */
    final boolean isReloading;
    final String placementId;

    @Override
    public Object invoke(Object obj) {
        logLoadState((JSONObject) obj);
        return Unit.INSTANCE;
    }

    public final void logLoadState(JSONObject json) {
        try {
            Intrinsics.checkNotNullParameter(json, ByteStrings.decode(new byte[]{}, new byte[]{}));
            json.put(ByteStrings.decode(new byte[]{}, new byte[]{}), this.placementId);
            json.put(ByteStrings.decode(new byte[]{}, new byte[]{}), this.isReloading);
        } catch (Throwable e) {
            // A JSONException from put reaches the caller of invoke unwrapped.
            throw sneakyThrow(e);
        }
    }

    LoadStateLogger(String str, boolean z) {
        super(1);
        this.placementId = str;
        this.isReloading = z;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Fills a JSON analytics event for a successful placement load with the placement id, a fixed
 * status of 200, the load duration and the eCPM of the loaded ad. InterstitialManager logs it from
 * onLoadedFor.
 */
package amazing.interstitial;

import amazing.adcap.AdResult;
import amazing.codec.ByteStrings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

final class RevenueLogger extends Lambda implements Function1 {
    /**
     * Same rule as for failures: 0 when no start time was stored.
     */
    final long durationMs;
    final AdResult ad;
    final String placementId;

    @Override
    public Object invoke(Object obj) {
        logRevenue((JSONObject) obj);
        return Unit.INSTANCE;
    }

    public final void logRevenue(JSONObject json) {
        try {
            Intrinsics.checkNotNullParameter(json, ByteStrings.decode(new byte[]{}, new byte[]{}));
            json.put(ByteStrings.decode(new byte[]{}, new byte[]{}), this.placementId);
            json.put(ByteStrings.decode(new byte[]{}, new byte[]{}), 200);
            json.put(ByteStrings.decode(new byte[]{}, new byte[]{}), this.durationMs);
            // The result is cast to MaxInterstitialAdapter, so an adapter of any other type throws
            // ClassCastException while the event is being built.
            json.put(ByteStrings.decode(new byte[]{}, new byte[]{}), Float.valueOf(((MaxInterstitialAdapter) this.ad).getAdInfo().getEcpm()));
        } catch (Throwable e) {
            // Exceptions from put or from the cast pass to the caller unwrapped.
            throw sneakyThrow(e);
        }
    }

    RevenueLogger(String str, long j, AdResult adResult) {
        super(1);
        this.placementId = str;
        this.durationMs = j;
        this.ad = adResult;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

package amazing.interstitial;

import amazing.adcap.AdResult;
import amazing.codec.ByteStrings;
import amazing.de.q;
import amazing.callable.l;
import amazing.pe.j;
import amazing.pe.k;

import org.json.JSONObject;

final class RevenueLogger extends k implements l {
    final long durationMs;
    final AdResult ad;
    final String placementId;

    @Override
    public Object invoke(Object obj) {
        logRevenue((JSONObject) obj);
        return q.a;
    }

    public final void logRevenue(JSONObject json) {
        try {
            j.e(json, ByteStrings.decode(new byte[]{}, new byte[]{}));
            json.put(ByteStrings.decode(new byte[]{}, new byte[]{}), this.placementId);
            json.put(ByteStrings.decode(new byte[]{}, new byte[]{}), 200);
            json.put(ByteStrings.decode(new byte[]{}, new byte[]{}), this.durationMs);
            json.put(ByteStrings.decode(new byte[]{}, new byte[]{}), Float.valueOf(((MaxInterstitialAdapter) this.ad).getAdInfo().getRevenueMicros()));
        } catch (Throwable e) {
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

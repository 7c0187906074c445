package amazing.interstitial;

import amazing.codec.ByteStrings;
import amazing.de.q;
import amazing.callable.l;
import amazing.pe.j;
import amazing.pe.k;

import org.json.JSONObject;

final class LoadStateLogger extends k implements l {
    final boolean isReloading;
    final String placementId;

    @Override
    public Object invoke(Object obj) {
        logLoadState((JSONObject) obj);
        return q.a;
    }

    public final void logLoadState(JSONObject json) {
        try {
            j.e(json, ByteStrings.decode(new byte[]{}, new byte[]{}));
            json.put(ByteStrings.decode(new byte[]{}, new byte[]{}), this.placementId);
            json.put(ByteStrings.decode(new byte[]{}, new byte[]{}), this.isReloading);
        } catch (Throwable e) {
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

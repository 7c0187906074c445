package amazing.interstitial;

import amazing.codec.ByteStrings;
import amazing.de.q;
import amazing.callable.l;
import amazing.pe.j;
import amazing.pe.k;

import org.json.JSONObject;

final class FailureLogger extends k implements l {
    final long durationMs;
    final String placementId;

    @Override
    public Object invoke(Object obj) {
        logFailure((JSONObject) obj);
        return q.a;
    }

    public final void logFailure(JSONObject json) {
        try {
            j.e(json, ByteStrings.decode(new byte[]{}, new byte[]{}));
            json.put(ByteStrings.decode(new byte[]{}, new byte[]{}), this.placementId);
            json.put(ByteStrings.decode(new byte[]{}, new byte[]{}), -1);
            json.put(ByteStrings.decode(new byte[]{}, new byte[]{}), this.durationMs);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    FailureLogger(String str, long j) {
        super(1);
        this.placementId = str;
        this.durationMs = j;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

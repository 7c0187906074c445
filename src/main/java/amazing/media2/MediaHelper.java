/*
 * bindListener has an empty body, and getMetadata and getPayload both return null whatever a_2.a
 * value they receive.
 */
package amazing.media2;

import androidx.annotation.Nullable;

import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.g.a_2;
import com.applovin.exoplayer2.v;

public final class MediaHelper {

    public static void bindListener(a_2.a trackId, ac.a mediaQueueListener) {
    }

    @Nullable
    public static v getMetadata(a_2.a trackId) {
        return null;
    }

    @Nullable
    public static byte[] getPayload(a_2.a trackId) {
        return null;
    }
}

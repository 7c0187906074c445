/*
 * Base type for cached native ads: an AnalyticsEvent built from AdInfo whose attach step runs
 * expire and returns its result.
 */
package amazing.nativead;

import amazing.adcap.AdInfo;
import amazing.adcap.AnalyticsEvent;
import kotlin.jvm.internal.Intrinsics;
import amazing.codec.ByteStrings;

import android.view.ViewGroup;

import androidx.annotation.CallSuper;

public abstract class NativeAdBase extends AnalyticsEvent {
    public NativeAdBase(AdInfo adInfo) {
        super(adInfo);
        Intrinsics.checkNotNullParameter(adInfo, ByteStrings.decode(new byte[]{},
                new byte[]{}));
    }

    /**
     * Subclasses must call this and go on only when it returns true, since its value, taken from
     * expire, decides whether the ad is shown.
     */
    @CallSuper
    public boolean attachToContainer(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, ByteStrings.decode(new byte[]{},
                new byte[]{}));
        return expire();
    }
}

/*
 * Base for a loaded interstitial that can be shown on an activity. It passes its AdInfo to the
 * AnalyticsEvent parent and holds an AdListener set by its owner.
 */
package amazing.interstitial;

import amazing.adcap.AdInfo;
import amazing.adcap.AdListener;
import amazing.adcap.AnalyticsEvent;
import amazing.codec.ByteStrings;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

import androidx.annotation.CallSuper;

public abstract class BaseInterstitialAdapter extends AnalyticsEvent {
    private AdListener adObject;

    public BaseInterstitialAdapter(AdInfo adInfo) {
        super(adInfo);
        Intrinsics.checkNotNullParameter(adInfo, ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * A subclass must call this first and go on only if it returns true; the result comes from the
     * parent's expire().
     */
    @CallSuper
    public boolean show(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, ByteStrings.decode(new byte[]{}, new byte[]{}));
        return expire();
    }

    public boolean showWithKeys(Activity activity, String source, String label) {
        Intrinsics.checkNotNullParameter(activity, ByteStrings.decode(new byte[]{}, new byte[]{}));
        // Source and label are set on the event before show runs, so a subclass override already
        // sees them.
        setSource(source);
        setLabel(label);
        return show(activity);
    }

    public AdListener getAdObject() {
        return this.adObject;
    }

    @CallSuper
    public void setAdObject(AdListener adObject) {
        Intrinsics.checkNotNullParameter(adObject, ByteStrings.decode(new byte[]{}, new byte[]{}));
        this.adObject = adObject;
    }
}

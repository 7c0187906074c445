/*
 * Base for a loaded app-open ad held in the pool. showWithIds records source and label through the
 * inherited setters and then calls show. show returns whatever expire() returns, so subclasses
 * that call super.show first go ahead only when that is true.
 */
package amazing.appopen;

import amazing.adcap.AdInfo;
import amazing.adcap.AdListener;
import amazing.adcap.AnalyticsEvent;
import amazing.codec.ByteStrings;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

import androidx.annotation.CallSuper;

public abstract class BaseAppOpenAd extends AnalyticsEvent {
    private AdListener listener;

    public BaseAppOpenAd(AdInfo adInfo) {
        super(adInfo);
        Intrinsics.checkNotNullParameter(adInfo, ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    public AdListener getListener() {
        return this.listener;
    }

    /**
     * Rejects null; AppOpenManager.show calls this only with a non-null listener.
     */
    @CallSuper
    public void setListener(AdListener adListener) {
        Intrinsics.checkNotNullParameter(adListener, ByteStrings.decode(new byte[]{}, new byte[]{}));
        this.listener = adListener;
    }

    @CallSuper
    public boolean show(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, ByteStrings.decode(new byte[]{}, new byte[]{}));
        return expire();
    }

    /**
     * Source and label are set before show, so they are in place for anything show reports.
     */
    public boolean showWithIds(Activity activity, String source, String label) {
        Intrinsics.checkNotNullParameter(activity, ByteStrings.decode(new byte[]{}, new byte[]{}));
        setSource(source);
        setLabel(label);
        return show(activity);
    }
}

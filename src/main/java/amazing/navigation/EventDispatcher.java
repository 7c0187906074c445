/*
 * Builds analytics events from an event name and an Intent. Each method checks both arguments for
 * null through Kotlin's Intrinsics, puts the name into a new EventParams, and merges the intent's
 * extras with applyIntentExtras. It then reads one string back from the resulting Bundle and
 * passes it, with the params, to reportEventIfNotListed. dispatchFirst and dispatchSecond run the
 * same steps, and the two WithFlag methods add one more decoded key-value pair before the extras
 * are merged.
 */
package amazing.navigation;

import amazing.analytics2.AnalyticHelperKt;
import amazing.analytics2.EventParams;
import kotlin.jvm.internal.Intrinsics;
import amazing.codec.ByteStrings;

import android.content.Intent;

public final class EventDispatcher {
    public static final void dispatchFirst(String eventName, Intent intent) {
        Intrinsics.checkNotNull(eventName, ByteStrings.decode(new byte[]{}, new byte[]{}));
        // Intrinsics.checkNotNull throws on a null argument, with the decoded text as its message.
        Intrinsics.checkNotNull(intent, ByteStrings.decode(new byte[]{}, new byte[]{}));
        EventParams eventParams = new EventParams();
        eventParams.put(ByteStrings.decode(new byte[]{}, new byte[]{}), eventName);
        // Extras are merged after the name is stored, so whatever applyIntentExtras writes is part
        // of the Bundle read on the next line.
        AnalyticHelperKt.applyIntentExtras(eventParams, intent);
        // The string is read from the merged Bundle; Bundle.getString returns null when the key is
        // absent, and that null is passed on as it is.
        String string = eventParams.toBundle().getString(ByteStrings.decode(new byte[]{}, new byte[]{}));
        AnalyticHelperKt.reportEventIfNotListed(ByteStrings.decode(new byte[]{}, new byte[]{}), string, eventParams);
    }

    public static final void dispatchSecond(String eventName, Intent intent) {
        Intrinsics.checkNotNull(eventName, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(intent, ByteStrings.decode(new byte[]{}, new byte[]{}));
        EventParams eventParams = new EventParams();
        eventParams.put(ByteStrings.decode(new byte[]{}, new byte[]{}), eventName);
        AnalyticHelperKt.applyIntentExtras(eventParams, intent);
        String string = eventParams.toBundle().getString(ByteStrings.decode(new byte[]{}, new byte[]{}));
        AnalyticHelperKt.reportEventIfNotListed(ByteStrings.decode(new byte[]{}, new byte[]{}), string, eventParams);
    }

    public static final void dispatchWithFlag(String eventName, Intent intent) {
        Intrinsics.checkNotNull(eventName, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(intent, ByteStrings.decode(new byte[]{}, new byte[]{}));
        EventParams eventParams = new EventParams();
        eventParams.put(ByteStrings.decode(new byte[]{}, new byte[]{}), eventName);
        // The extra pair goes in before the intent's extras, so it takes part in the same merge
        // and Bundle read as the name.
        eventParams.put(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
        AnalyticHelperKt.applyIntentExtras(eventParams, intent);
        String string = eventParams.toBundle().getString(ByteStrings.decode(new byte[]{}, new byte[]{}));
        AnalyticHelperKt.reportEventIfNotListed(ByteStrings.decode(new byte[]{}, new byte[]{}), string, eventParams);
    }

    public static final void dispatchWithFlags(String eventName, Intent intent) {
        Intrinsics.checkNotNull(eventName, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(intent, ByteStrings.decode(new byte[]{}, new byte[]{}));
        EventParams eventParams = new EventParams();
        eventParams.put(ByteStrings.decode(new byte[]{}, new byte[]{}), eventName);
        // Same extra pair step as in dispatchWithFlag, placed before the extras are merged.
        eventParams.put(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
        AnalyticHelperKt.applyIntentExtras(eventParams, intent);
        String string = eventParams.toBundle().getString(ByteStrings.decode(new byte[]{}, new byte[]{}));
        AnalyticHelperKt.reportEventIfNotListed(ByteStrings.decode(new byte[]{}, new byte[]{}), string, eventParams);
    }
}

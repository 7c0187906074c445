/*
 * Assigns one click listener to each view in an array, replacing whatever listener each view had
 * before.
 */
package amazing.shared;

import kotlin.jvm.internal.Intrinsics;
import amazing.codec.ByteStrings;

import android.view.View;

public final class ViewClickUtils {
    public static final <T> void setClickListeners(
            T owner,
            View[] views,
            View.OnClickListener listener
    ) {
        Intrinsics.checkNotNullParameter(views, ByteStrings.decode(new byte[]{}, new byte[]{}));
        // An empty array changes nothing. The one listener instance receives clicks from all the
        // views, so it tells them apart by the View it is passed.
        for (View view : views) {
            view.setOnClickListener(listener);
        }
    }
}

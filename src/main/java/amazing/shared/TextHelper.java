/*
 * Converts HTML text to styled Spanned text and reads string resources with one format argument
 * from the application context. getStringRes$default and the four methods after it all funnel into
 * getStringRes, so callers under several names share one path.
 */
package amazing.shared;

import kotlin.jvm.internal.Intrinsics;
import amazing.codec.ByteStrings;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

import com.blankj.utilcode.util.Utils;

public final class TextHelper {
    public static final Spanned fromHtmlText(String htmlText) {
        Intrinsics.checkNotNullParameter(htmlText, ByteStrings.decode(new byte[]{}, new byte[]{}));
        // Flag 0 is HtmlCompat.FROM_HTML_MODE_LEGACY, which separates block-level elements with
        // blank lines.
        Spanned fromHtml = HtmlCompat.fromHtml(htmlText, 0);
        Intrinsics.checkNotNullExpressionValue(fromHtml, ByteStrings.decode(new byte[]{}, new byte[]{}));
        return fromHtml;
    }

    public static final String getStringRes(int resource, Object formatArg) {
        // Utils.getApp() supplies the application Context, so no caller-held Context is needed.
        // formatArg is passed as the single vararg element: a resource "Hi %s" with formatArg
        // "world" gives "Hi world", and a null formatArg is formatted as one null argument.
        String string = Utils.getApp().getString(resource, formatArg);
        Intrinsics.checkNotNullExpressionValue(string, ByteStrings.decode(new byte[]{}, new byte[]{}));
        return string;
    }

    public static String getStringRes$default(int resource, Object formatArg, int mask, Object marker) {
        // A mask bit of value 1 marks formatArg as omitted and replaces it with null; other bits
        // do not change the result.
        return getStringRes(resource, (mask & 1) != 0 ? null : formatArg);
    }

    // The same default form under the other names its callers use
    public static String getStringRes(int resource, Object formatArg, int mask, Object marker) {
        return getStringRes$default(resource, formatArg, mask, marker);
    }

    public static String getStringResWithDefaults(int resource, Object formatArg, int mask, Object marker) {
        return getStringRes$default(resource, formatArg, mask, marker);
    }

    public static String getStringResWithDefaults$default(int resource, Object formatArg, int mask, Object marker) {
        return getStringRes$default(resource, formatArg, mask, marker);
    }

    public static String getString$default(int resource, Object formatArg, int mask, Object marker) {
        return getStringRes$default(resource, formatArg, mask, marker);
    }
}

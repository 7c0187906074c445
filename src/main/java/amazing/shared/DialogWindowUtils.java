/*
 * Adjusts the window of a DialogFragment's dialog: its background drawable, or its gravity
 * together with full width, wrapped height and zero decor padding. Each method does nothing when
 * the fragment has no dialog yet or the dialog has no window, so callers must run these after the
 * dialog has been created.
 */
package amazing.shared;

import kotlin.jvm.internal.Intrinsics;
import amazing.codec.ByteStrings;

import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.DialogFragment;

public final class DialogWindowUtils {
    public static final void setBackgroundResource(DialogFragment fragment, @DrawableRes int res) {
        Intrinsics.checkNotNullParameter(fragment, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Dialog dialog = fragment.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(res);
            }
        }
    }

    public static final void applyDialogGravity(DialogFragment fragment, int gravity) {
        Intrinsics.checkNotNullParameter(fragment, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Dialog dialog = fragment.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The fields are written on the LayoutParams object that getAttributes returns.
                // Width MATCH_PARENT together with zero decor padding lets the dialog span edge to
                // edge, while WRAP_CONTENT height keeps it only as tall as its content.
                window.getAttributes().gravity = gravity;
                window.getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
                window.getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.getDecorView().setPadding(0, 0, 0, 0);
            }
        }
    }

    public static final void placeAtBottom(DialogFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, ByteStrings.decode(new byte[]{}, new byte[]{}));
        // Combines BOTTOM gravity with the full-width, wrap-height settings of applyDialogGravity.
        applyDialogGravity(fragment, Gravity.BOTTOM);
    }
}

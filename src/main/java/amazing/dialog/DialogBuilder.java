/*
 * Builds an alert dialog whose OK button runs a stored action, with chainable title and message
 * setters. show records the dialog in the static current holder, so other code can close it
 * through current.dismiss. GUARD keeps a process-wide flag that changes only when a caller sets
 * it.
 */
package amazing.dialog;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function0;

/** A confirm dialog with a title, a message and an action run on confirm. */
public class DialogBuilder extends AlertDialog {
    /** Whether the exit dialog was shown in this process. */
    public static final Guard GUARD = new Guard();
    /** The dialog shown last. */
    public static final Current current = new Current();

    private Function0<?> onConfirm;

    public DialogBuilder(Activity activity) {
        super(activity);
        // The listener reads onConfirm only at click time, so setOnConfirm still takes effect when
        // called after construction or even after show. With no action set, OK simply closes the
        // dialog.
        setButton(DialogInterface.BUTTON_POSITIVE, activity.getString(android.R.string.ok), (dialog, which) -> {
            if (onConfirm != null) {
                onConfirm.invoke();
            }
        });
    }

    public DialogBuilder setTitle(String title) {
        super.setTitle(title);
        return this;
    }

    public DialogBuilder setMessage(String message) {
        super.setMessage(message);
        return this;
    }

    public DialogBuilder setOnConfirm(Function0<?> action) {
        onConfirm = action;
        return this;
    }

    @Override
    public void show() {
        super.show();
        // Recorded only after super.show returns, so a show that throws leaves the previous dialog
        // as current.
        current.dialog = this;
    }

    public static final class Guard {
        private boolean shown;

        public boolean isExitDialogShown() {
            return shown;
        }

        public void setExitDialogShown(boolean value) {
            shown = value;
        }
    }

    public static final class Current {
        private DialogBuilder dialog;

        /** Dismisses the dialog shown last, if it is still showing. */
        public void dismiss() {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            // Cleared even when the dialog was already gone, so a second dismiss does nothing.
            dialog = null;
        }
    }
}

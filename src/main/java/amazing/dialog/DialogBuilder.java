package amazing.dialog;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function0;

/** A confirm dialog with a title, a message and an action run on confirm. */
public class DialogBuilder extends AlertDialog {
    /** Whether the exit dialog was shown in this process; one flag under the names its callers use. */
    public static final State stateHolder = new State();
    public static final Guard GUARD = stateHolder;
    public static final Guard Companion = stateHolder;
    /** The dialog shown last. */
    public static final Current current = new Current();

    private Function0<?> onConfirm;

    public DialogBuilder(Activity activity) {
        super(activity);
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

    public DialogBuilder withTitle(String title) {
        return setTitle(title);
    }

    public DialogBuilder withMessage(String message) {
        return setMessage(message);
    }

    public DialogBuilder withConfirmAction(Function0<?> action) {
        return setOnConfirm(action);
    }

    @Override
    public void show() {
        super.show();
        current.dialog = this;
    }

    public static class Guard {
        private boolean shown;

        public boolean isShown() {
            return shown;
        }

        public boolean wasShown() {
            return shown;
        }

        public boolean isShownOnce() {
            return shown;
        }

        public boolean isExitDialogShown() {
            return shown;
        }

        public void setShown(boolean value) {
            shown = value;
        }

        public void markShown(boolean value) {
            shown = value;
        }

        public void setExitDialogShown(boolean value) {
            shown = value;
        }
    }

    public static final class State extends Guard {
    }

    public static final class Current {
        private DialogBuilder dialog;

        /** Dismisses the dialog shown last, if it is still showing. */
        public void dismiss() {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }
}

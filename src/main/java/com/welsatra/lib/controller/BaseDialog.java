/*
 * Holds two callbacks that take the dialog and return Unit; both default to doing nothing, only
 * the dismiss callback can be replaced, and nothing in this class invokes either of them.
 */
package com.welsatra.lib.controller;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.DialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The base of the app's dialogs: shows the given layout and keeps the callbacks its owner sets. */
public abstract class BaseDialog extends DialogFragment {
    /**
     * Non-null from construction, so an owner can invoke it without a null check even when no
     * setter was called.
     */
    private Function1<BaseDialog, Unit> dismissCallback = dialog -> Unit.INSTANCE;
    private final Function1<BaseDialog, Unit> cancelCallback = dialog -> Unit.INSTANCE;

    public BaseDialog(@LayoutRes int layoutRes) {
        super(layoutRes);
    }

    public Function1<BaseDialog, Unit> getDismissCallback() {
        return dismissCallback;
    }

    public void setDismissCallback(Function1<BaseDialog, Unit> callback) {
        dismissCallback = callback;
    }

    public Function1<BaseDialog, Unit> getCancelCallback() {
        return cancelCallback;
    }
}

/*
 * Shows an upgrade prompt for an UpgradeInfo. Companion.show uses the info's type and a stored
 * timestamp to decide whether to show at all, records the current time, and passes the info in the
 * fragment arguments. onViewCreated reads it back, fills the title and message, and wires the two
 * buttons. For type 2 the close button is hidden and the dialog stays open after the update
 * action, so the user cannot leave it through the dialog itself.
 */
package com.welsatra.cleaner.ui;

import amazing.binding.ViewBindingDelegate;
import amazing.codec.ByteStrings;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import amazing.shared.KvStore;
import amazing.upgrade.UpgradeInfo;
import amazing.util.IntentUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.welsatra.cleaner.databinding.DialogAppUpgradeBinding;
import com.welsatra.lib.controller.BaseDialog;
import com.welsatra.security.R;
import com.blankj.utilcode.util.AppUtils;
import com.bytedance.applog.tracker.Tracker;

import java.io.Serializable;

public final class AppUpgradeDialog extends BaseDialog {
    static {
        ByteStrings.decode(new byte[]{}, new byte[]{});
    }
    /**
     * Key that onViewCreated uses to read the UpgradeInfo from the arguments.
     */
    public static final String argumentKey = ByteStrings.decode(new byte[]{}, new byte[]{});
    private final ViewBindingDelegate binding = new ViewBindingDelegate<>(DialogAppUpgradeBinding.class);
    /**
     * Property reference that the binding delegate receives in getBinding; index 0 is its only
     * entry.
     */
    static final KProperty[] propertyDelegates = {Reflection.property1(new PropertyReference1Impl(AppUpgradeDialog.class, ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}), 0))};
    public static final Companion companion = new Companion(null);

    public AppUpgradeDialog() {
        super(R.layout.bj);
    }

    private final DialogAppUpgradeBinding getBinding() {
        return (DialogAppUpgradeBinding) this.binding.getValue(this, propertyDelegates[0]);
    }

    /**
     * Opens the app package name, passed as the URI string, through IntentUtils with its default
     * options, then dismisses unless the type is 2.
     */
    private static final void onUpdateClicked(AppUpgradeDialog dialog, UpgradeInfo info, View view) {
        Tracker.onClick(view);
        Intrinsics.checkNotNullParameter(dialog, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(info, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Context requireContext = dialog.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, ByteStrings.decode(new byte[]{}, new byte[]{}));
        String uri = AppUtils.getAppPackageName();
        Intrinsics.checkNotNullExpressionValue(uri, ByteStrings.decode(new byte[]{}, new byte[]{}));
        IntentUtils.openUriWithDefaults(requireContext, uri, null, 4, null);
        if (info.getType() != 2) {
            dialog.dismiss();
        }
    }

    private static final void onCloseClicked(AppUpgradeDialog dialog, View view) {
        Tracker.onClick(view);
        Intrinsics.checkNotNullParameter(dialog, ByteStrings.decode(new byte[]{}, new byte[]{}));
        dialog.dismiss();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        int visibility;
        Intrinsics.checkNotNullParameter(view, ByteStrings.decode(new byte[]{}, new byte[]{}));
        super.onViewCreated(view, savedInstanceState);
        // Back presses and outside touches cannot dismiss the dialog; only the button handlers do.
        setCancelable(false);
        Bundle arguments = getArguments();
        // If the arguments or the entry are missing, serializable stays null and the method ends
        // in the NullPointerException at its end.
        Serializable serializable = arguments == null ? null : arguments.getSerializable(argumentKey);
        if (serializable != null) {
            final var info = (UpgradeInfo) serializable;
            DialogAppUpgradeBinding binding = getBinding();
            binding.messageView.setText(info.getMessage());
            binding.titleView.setText(info.getTitle());
            View button = binding.positiveButton;
            // Type 2 hides the positive button, which is the one wired to close the dialog below.
            if (info.getType() == 2) {
                visibility = View.GONE;
            } else {
                visibility = View.VISIBLE;
            }
            button.setVisibility(visibility);
            final var dialog = this;
            // The negative button runs the update action and the positive button closes the
            // dialog; both capture this info and dialog.
            binding.negativeButton.setOnClickListener(
                view2 -> AppUpgradeDialog.onUpdateClicked(dialog, info, view2));
            binding.positiveButton.setOnClickListener(
                view2 -> AppUpgradeDialog.onCloseClicked(dialog, view2));
            return;
        }
        throw new NullPointerException(ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns true if the dialog was shown and false if it was suppressed. Type 0 is
         * suppressed whenever the stored long is positive. Type 1 is suppressed within 24 hours of
         * the stored time. Every other type is always shown.
         */
        public final boolean show(FragmentManager manager, UpgradeInfo info) {
            Intrinsics.checkNotNullParameter(manager, ByteStrings.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(info, ByteStrings.decode(new byte[]{}, new byte[]{}));
            int type = info.getType();
            if (type != 0) {
                // The window is 24 * 3600 * 1000 = 86,400,000 ms. For example, a stored time of
                // 1,000 and a current time of 3,601,000 give 3,600,000, which is less than the
                // window, so show returns false.
                if (type == 1 && System.currentTimeMillis() - KvStore.getLong(ByteStrings.decode(new byte[]{}, new byte[]{})) < 24 * 3600 * 1000) {// 24h
                    return false;
                }
            } else if (KvStore.getLong(ByteStrings.decode(new byte[]{}, new byte[]{})) > 0) {
                return false;
            }
            // Records the time of this showing in KvStore before the dialog is created.
            KvStore.putLong(ByteStrings.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
            final AppUpgradeDialog dialog = new AppUpgradeDialog();
            Bundle bundle = new Bundle();
            bundle.putSerializable(ByteStrings.decode(new byte[]{}, new byte[]{}), info);
            dialog.setArguments(bundle);
            // The simple class name is the fragment tag, so the FragmentManager can look up this
            // dialog by that tag.
            dialog.show(manager, AppUpgradeDialog.class.getSimpleName());
            return true;
        }

        /**
         * The marker is ignored; this constructor exists so the static field can build the
         * companion.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

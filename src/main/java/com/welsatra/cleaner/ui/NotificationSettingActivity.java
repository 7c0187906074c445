/*
 * Settings screen with five switches, each backed by a boolean in KvStore. onCreate loads each
 * stored value into its switch before attaching the listeners, so restoring the state triggers no
 * writes and no tracker events. Each listener then writes the new state back. onCreate sets layout
 * a_, and the first getBinding call then makes the binding's own inflated root the content view in
 * its place.
 */
package com.welsatra.cleaner.ui;

import amazing.codec.ByteStrings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import amazing.shared.KvStore;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.welsatra.cleaner.databinding.ActivityNotificationSettingBinding;
import com.welsatra.lib.controller.BaseActivity;
import com.welsatra.security.R;
import com.bytedance.applog.tracker.Tracker;

public final class NotificationSettingActivity extends BaseActivity {

    /**
     * NotificationSettingBinder fills this on first read and sets the content view at that moment.
     */
    private final Lazy binding =
        LazyKt.lazy(new NotificationSettingBinder(this));

    public NotificationSettingActivity() {
        super();
    }

    private final ActivityNotificationSettingBinding getBinding() {
        return (ActivityNotificationSettingBinding) this.binding.getValue();
    }
    /**
     * Reports the click, then closes the screen.
     */
    private static final void onBackClicked(NotificationSettingActivity activity, View view) {
        Tracker.onClick(view);
        Intrinsics.checkNotNullParameter(activity, ByteStrings.decode(new byte[]{}, new byte[]{}));
        activity.finish();
    }
    /**
     * Every switch handler works the same way: it reports the change to the tracker, then stores
     * isChecked under that switch's key, so the next onCreate shows the saved state.
     */
    private static final void onFourthSwitchChanged(CompoundButton button, boolean isChecked) {
        Tracker.onCheckedChanged(button, isChecked);
        KvStore.putBoolean(ByteStrings.decode(new byte[]{}, new byte[]{}), isChecked);
    }
    private static final void onFirstSwitchChanged(CompoundButton button, boolean isChecked) {
        Tracker.onCheckedChanged(button, isChecked);
        KvStore.putBoolean(ByteStrings.decode(new byte[]{}, new byte[]{}), isChecked);
    }
    private static final void onSecondSwitchChanged(CompoundButton button, boolean isChecked) {
        Tracker.onCheckedChanged(button, isChecked);
        KvStore.putBoolean(ByteStrings.decode(new byte[]{}, new byte[]{}), isChecked);
    }
    private static final void onThirdSwitchChanged(CompoundButton button, boolean isChecked) {
        Tracker.onCheckedChanged(button, isChecked);
        KvStore.putBoolean(ByteStrings.decode(new byte[]{}, new byte[]{}), isChecked);
    }
    private static final void onFifthSwitchChanged(CompoundButton button, boolean isChecked) {
        Tracker.onCheckedChanged(button, isChecked);
        KvStore.putBoolean(ByteStrings.decode(new byte[]{}, new byte[]{}), isChecked);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The getBinding call on the next line replaces this view with the binding's own inflated
        // root.
        setContentView(R.layout.a_);
        ActivityNotificationSettingBinding binding = getBinding();
        final var activity = this;
        // The listener is on the whole toolbar view, so a tap anywhere on the toolbar finishes the
        // activity.
        binding.toolbar.setOnClickListener(
            view -> NotificationSettingActivity.onBackClicked(activity, view));
        // Each switch is set from its stored value here, before any listener exists, so these
        // calls store nothing.
        binding.fourthSwitch.setChecked(KvStore.getBoolean(ByteStrings.decode(new byte[]{}, new byte[]{})));
        binding.firstSwitch.setChecked(KvStore.getBoolean(ByteStrings.decode(new byte[]{}, new byte[]{})));
        binding.secondSwitch.setChecked(KvStore.getBoolean(ByteStrings.decode(new byte[]{}, new byte[]{})));
        binding.thirdSwitch.setChecked(KvStore.getBoolean(ByteStrings.decode(new byte[]{}, new byte[]{})));
        binding.fifthSwitch.setChecked(KvStore.getBoolean(ByteStrings.decode(new byte[]{}, new byte[]{})));
        // Listeners are attached only after all five values are restored; from then on each user
        // toggle is saved at once.
        binding.fourthSwitch.setOnCheckedChangeListener(
            (buttonView, isChecked) -> NotificationSettingActivity.onFourthSwitchChanged(buttonView, isChecked));
        binding.firstSwitch.setOnCheckedChangeListener(
            (buttonView, isChecked) -> NotificationSettingActivity.onFirstSwitchChanged(buttonView, isChecked));
        binding.secondSwitch.setOnCheckedChangeListener(
            (buttonView, isChecked) -> NotificationSettingActivity.onSecondSwitchChanged(buttonView, isChecked));
        binding.thirdSwitch.setOnCheckedChangeListener(
            (buttonView, isChecked) -> NotificationSettingActivity.onThirdSwitchChanged(buttonView, isChecked));
        binding.fifthSwitch.setOnCheckedChangeListener(
            (buttonView, isChecked) -> NotificationSettingActivity.onFifthSwitchChanged(buttonView, isChecked));
    }

}

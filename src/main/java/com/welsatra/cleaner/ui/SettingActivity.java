/*
 * Settings screen, registered under a router path. onCreate styles the status bar, reports a
 * screen analytics event, then calls initListeners to fill in and wire each row. The binding is
 * created on its first getBinding call, which inflates the layout and sets the content view. That
 * call must therefore come after super.onCreate. The push switch state is kept in KvStore and
 * starts or stops ProgressNotification. The other rows open the about screen, notification
 * settings, a privacy-policy web page or an ActivityRouter target.
 */
package com.welsatra.cleaner.ui;

import amazing.analytics2.AnalyticHelperKt;
import amazing.analytics2.EventParams;
import amazing.codec.ByteStrings;
import kotlin.Lazy;
import kotlin.LazyKt;
import amazing.navigation.ActivityRouter;
import amazing.notify.ProgressNotification;
import amazing.shared.ActivityNavigator;
import amazing.shared.KvStore;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welsatra.cleaner.databinding.ActivitySettingBinding;
import com.welsatra.lib.controller.BaseActivity;
import com.welsatra.lib.controller.WebViewActivity;
import com.welsatra.security.R;
import com.bytedance.applog.tracker.Tracker;
import com.gyf.immersionbar.ImmersionBar;

@Route(path = "/App/Activity/Settings")
public final class SettingActivity extends BaseActivity {
    // Inflates the layout and sets it as content view on first access.
    private final Lazy binding = LazyKt.lazy(new BindingFactory(this));

    /**
     * Every call returns the same binding instance; only the first call inflates.
     */
    private final ActivitySettingBinding getBinding() {
        return (ActivitySettingBinding) binding.getValue();
    }

    private final void initListeners() {
        getBinding().hiddenItem.setVisibility(View.GONE);
        getBinding().toolbar.setNavigationOnClickListener(view -> onBackClicked(this, view));
        getBinding().aboutItem.setOnClickListener(view -> onAboutClicked(this, view));
        // The switch gets its stored state before the listener is attached on the next line, so
        // this setChecked fires no onPushSwitchChanged.
        getBinding().pushSwitch.setChecked(KvStore.getBoolean(ByteStrings.decode(new byte[]{}, new byte[]{})));
        getBinding().pushSwitch.setOnCheckedChangeListener((button, flag) -> onPushSwitchChanged(button, flag));
        getBinding().notificationItem.setOnClickListener(view -> onNotificationClicked(this,view));
        getBinding().privacyPolicyItem.setOnClickListener(view -> onPrivacyPolicyClicked(this, view));
        getBinding().rateItem.setOnClickListener(view -> onRateClicked(this, view));
    }

    private static final void onBackClicked(SettingActivity self, View view) {
        Tracker.onClick(view);
        self.finish();
    }

    private static final void onAboutClicked(SettingActivity self, View view) {
        Tracker.onClick(view);
        ActivityNavigator.startActivityWithExtras$default(self, AboutUsActivity.class, null, false, 6, null);
    }

    /**
     * Runs on every user toggle after initListeners, with flag holding the new checked state.
     */
    private static final void onPushSwitchChanged(CompoundButton self, boolean flag) {
        Tracker.onCheckedChanged(self, flag);
        KvStore.putBoolean(ByteStrings.decode(new byte[]{}, new byte[]{}), flag);
        // A checked switch starts the progress notification and an unchecked one stops it, so the
        // two stay in step with the stored flag.
        if(flag) {
            ProgressNotification.INSTANCE.start();
        } else {
            ProgressNotification.INSTANCE.stop();
        }
    }

    private static final void onNotificationClicked(SettingActivity self, View view) {
        Tracker.onClick(view);
        ActivityNavigator.startActivityWithExtras$default(self, NotificationSettingActivity.class, null, false, 6, null);
    }

    private static final void onPrivacyPolicyClicked(SettingActivity self, View view) {
        Tracker.onClick(view);
        // Opens the in-app web view, titled with the privacy_policy string resource.
        WebViewActivity.start(self, ByteStrings.decode(new byte[]{}, new byte[]{}), self.getString(R.string.privacy_policy));
    }

    private static final void onRateClicked(SettingActivity self, View view) {
        Tracker.onClick(view);
        // Hands off to ActivityRouter, with this activity as context.
        ActivityRouter.startIfResolvable(self);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The transparent status bar and dark font settings only take effect when init is called.
        ImmersionBar immersionBar = ImmersionBar.with(SettingActivity.this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
        EventParams params = new EventParams();
        params.put(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
        // The value just stored is read back through the params' Bundle form and passed as the key
        // argument of reportEventIfNotListed.
        String key = params.toBundle().getString(ByteStrings.decode(new byte[]{}, new byte[]{}));
        AnalyticHelperKt.reportEventIfNotListed(ByteStrings.decode(new byte[]{}, new byte[]{}), key, params);
        // This runs last, so the first getBinding access here inflates the layout and sets the
        // content view after the status bar is styled.
        initListeners();
    }
}

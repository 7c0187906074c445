/*
 * Shows the about screen. A lazily created view binding supplies the layout, and onCreate fills
 * the version and title texts, makes the toolbar arrow close the screen and makes one text open a
 * web page. The first getBinding call inflates the binding and installs it as the content view, so
 * onCreate calls super.onCreate before touching it. The click handlers are static and receive the
 * activity as an argument.
 */
package com.welsatra.cleaner.ui;

import amazing.codec.ByteStrings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welsatra.cleaner.databinding.ActivityAboutUsBinding;
import com.welsatra.lib.controller.BaseActivity;
import com.welsatra.lib.controller.WebViewActivity;
import com.welsatra.security.R;
import com.blankj.utilcode.util.AppUtils;
import com.bytedance.applog.tracker.Tracker;

import java.util.Locale;

/**
 * The router opens this activity by this path rather than by class reference.
 */
@Route(path = "/App/Activity/AboutUs")
public final class AboutUsActivity extends BaseActivity {

    /**
     * Empty until first read; AboutUsBindingInflater then inflates the layout and makes it this
     * activity's content view in the same step.
     */
    private final Lazy binding =
        LazyKt.lazy(new AboutUsBindingInflater(this));

    public AboutUsActivity() {
        super();
    }

    /**
     * The first call inflates the layout and sets the content view; later calls return that same
     * binding instance.
     */
    private final ActivityAboutUsBinding getBinding() {
        return (ActivityAboutUsBinding) this.binding.getValue();
    }
    /**
     * Reports the click to the tracker before finishing, so the event is recorded even though the
     * activity closes.
     */
    private static final void onBackClicked(AboutUsActivity activity, View view) {
        Tracker.onClick(view);
        Intrinsics.checkNotNullParameter(activity, ByteStrings.decode(new byte[]{}, new byte[]{}));
        activity.finish();
    }
    /**
     * Reports the click, then starts WebViewActivity with a string from ByteStrings.decode as its
     * first argument and the text of string resource jt as its second.
     */
    private static final void onPolicyClicked(AboutUsActivity activity, View view) {
        Tracker.onClick(view);
        Intrinsics.checkNotNullParameter(activity, ByteStrings.decode(new byte[]{}, new byte[]{}));
        WebViewActivity.start(activity, ByteStrings.decode(new byte[]{}, new byte[]{}),
            activity.getString(R.string.jt));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAboutUsBinding binding = getBinding();
        // stringPlus concatenates as Java does, so a null version name appears as the text "null"
        // after the prefix instead of throwing.
        binding.thirdText.setText(Intrinsics.stringPlus(ByteStrings.decode(new byte[]{}, new byte[]{}), AppUtils.getAppVersionName()));
        final var activity = this;
        binding.toolbarBinding.toolbar.setNavigationOnClickListener(
            view -> AboutUsActivity.onBackClicked(activity, view));
        binding.secondText.setOnClickListener(
            view -> AboutUsActivity.onPolicyClicked(activity, view));
        TextView textView = binding.firstText;
        String string = getString(R.string.bu);
        Intrinsics.checkNotNullExpressionValue(string, ByteStrings.decode(new byte[]{}, new byte[]{}));
        // Locale.ROOT makes the uppercasing independent of the device language, so letters such as
        // i map the same way on every device.
        String upperCase = string.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, ByteStrings.decode(new byte[]{}, new byte[]{}));
        textView.setText(upperCase);
    }
}

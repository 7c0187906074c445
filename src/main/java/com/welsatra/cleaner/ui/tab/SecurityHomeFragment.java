/*
 * Drives a home screen showing internal storage used and free, a junk-size summary, and feature
 * cards that open separate activities. onViewCreated wires the click listeners, the card adapter
 * and observers on the HomeViewModel's scanned-size and scan-finished data. onResume refreshes the
 * storage figures and then calls refreshState, which picks either the scannable state (size
 * summary, wave and text color animation) or the used-percent fallback. The waveStarted flag,
 * shared by refreshState, updateWaveState and showUsedPercent, keeps the wave and its animators
 * from being started again on each resume.
 */
package com.welsatra.cleaner.ui.tab;

import amazing.analytics2.AnalyticHelperKt;
import amazing.analytics2.EventParams;
import amazing.anim.WaveAnimator;
import amazing.app.AppContext;
import amazing.binding.ViewBindingDelegate;
import amazing.codec.ByteStrings;
import amazing.cooldown.Cooldown;
import kotlin.Lazy;
import amazing.navigation.FragmentNavigator;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import amazing.shared.ActivityNavigator;
import amazing.store.StorageStats;
import amazing.storage.StorageHelper;
import amazing.upgrade.UpgradeInfo;
import amazing.upgrade.UpgradeManager;
import amazing.util.DisplayUtils;
import amazing.util.FileSizeFormatter;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.welsatra.cleaner.databinding.FragmentHomeBinding;
import com.welsatra.cleaner.ui.AppUpgradeDialog;
import com.welsatra.cleaner.ui.SettingActivity;
import com.welsatra.cleaner.ui.security.SecurityActivity;
import com.welsatra.lib.controller.BaseFragment;
import com.welsatra.module.battery.FuncBatteryActivity;
import com.welsatra.module.boost.FuncBoostActivity;
import com.welsatra.module.cpucooler.FuncCpuActivity;
import com.welsatra.module.junkui.FuncJunkCleanActivity;
import com.welsatra.security.R;
import com.blankj.utilcode.util.SDCardUtils;
import com.blankj.utilcode.util.Utils;
import com.bytedance.applog.tracker.Tracker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;

public class SecurityHomeFragment extends BaseFragment {

    /**
     * Resolved on each access through delegatedProperties[0], so every view lookup in this class
     * goes through this delegate with that same property entry.
     */
    private final ViewBindingDelegate<FragmentHomeBinding> binding = new ViewBindingDelegate<>(FragmentHomeBinding.class);

    /**
     * Created on the first getViewModel call and scoped to this fragment's ViewModelStore through
     * FragmentProvider, using the fragment's default factory.
     */
    private final Lazy viewModel;

    /**
     * Set true by updateWaveState(true) and cleared only by showUsedPercent. For example, two
     * resumes in a row in the scannable state start the WaveAnimator and text animation once.
     */
    private boolean waveStarted;

    public SecurityHomeFragment() {
        super(R.layout.bm);

        FragmentProvider viewModelProvider = new FragmentProvider(this);
        // The factory lambda defers getDefaultViewModelProviderFactory until the ViewModel is
        // first requested.
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HomeViewModel.class), new ViewModelStoreProvider(viewModelProvider), () -> getDefaultViewModelProviderFactory());
    }

    private final FragmentHomeBinding getBinding() {
        return binding.getValue(this, delegatedProperties[0]);
    }

    private HomeViewModel getViewModel() {
        return (HomeViewModel)viewModel.getValue();
    }

    /**
     * Records the click with Tracker, then opens SecurityActivity; shared by the big clean button
     * and the four storage text views.
     */
    private static final void onScanClick(SecurityHomeFragment fragment, View view) {
        Tracker.onClick(view);
        Intrinsics.checkNotNullParameter(fragment, ByteStrings.decode(new byte[]{}, new byte[]{}));
        FragmentNavigator.start(fragment, SecurityActivity.class, 0, ByteStrings.decode(new byte[]{}, new byte[]{}), null, 10, null);
    }
    private static final void onSettingsClick(SecurityHomeFragment fragment, View view) {
        Tracker.onClick(view);
        Intrinsics.checkNotNullParameter(fragment, ByteStrings.decode(new byte[]{}, new byte[]{}));
        // Opens SettingActivity from the settings icon after recording the click.
        ActivityNavigator.startFragmentWithExtras$default(fragment, SettingActivity.class, null, 2, null);
    }

    /**
     * Position follows the card order: 0 boost, 1 CPU cooler, 2 battery, 3 junk clean; any other
     * position does nothing. Each case opens its activity and then reports an analytics event. The
     * junk case passes 1 and 8 where the others pass 0 and 10.
     */
    private static final void onFeatureItemClick(SecurityHomeFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(fragment, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(adapter, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(view, ByteStrings.decode(new byte[]{}, new byte[]{}));
        ByteStrings.decode(new byte[]{}, new byte[]{});

        switch (position) {
        case 0:

            FragmentNavigator.start(fragment, FuncBoostActivity.class, 0, ByteStrings.decode(new byte[]{}, new byte[]{}), null, 10, null);

            // The key handed to reportEventIfNotListed is read back from the bundle just filled,
            // so it is whatever value was stored under that name.
            EventParams boostParams = new EventParams();
            boostParams.put(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
            String boostKey = boostParams.getBundle().getString(ByteStrings.decode(new byte[]{}, new byte[]{}));
            AnalyticHelperKt.reportEventIfNotListed(ByteStrings.decode(new byte[]{}, new byte[]{}), boostKey, boostParams);

            break;
        case 1:

            FragmentNavigator.start(fragment, FuncCpuActivity.class, 0, ByteStrings.decode(new byte[]{}, new byte[]{}), null, 10, null);

            EventParams cpuParams = new EventParams();
            cpuParams.put(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
            String cpuKey = cpuParams.getBundle().getString(ByteStrings.decode(new byte[]{}, new byte[]{}));
            AnalyticHelperKt.reportEventIfNotListed(ByteStrings.decode(new byte[]{}, new byte[]{}), cpuKey, cpuParams);

            break;
        case 2:

            FragmentNavigator.start(fragment, FuncBatteryActivity.class, 0, ByteStrings.decode(new byte[]{}, new byte[]{}), null, 10, null);

            EventParams batteryParams = new EventParams();
            batteryParams.put(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
            String batteryKey = batteryParams.getBundle().getString(ByteStrings.decode(new byte[]{}, new byte[]{}));
            AnalyticHelperKt.reportEventIfNotListed(ByteStrings.decode(new byte[]{}, new byte[]{}), batteryKey, batteryParams);

            break;
        case 3:

            FragmentNavigator.start(fragment, FuncJunkCleanActivity.class, 1, ByteStrings.decode(new byte[]{}, new byte[]{}), null, 8, null);

            EventParams junkParams = new EventParams();
            junkParams.put(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
            String junkKey = junkParams.getBundle().getString(ByteStrings.decode(new byte[]{}, new byte[]{}));
            AnalyticHelperKt.reportEventIfNotListed(ByteStrings.decode(new byte[]{}, new byte[]{}), junkKey, junkParams);

            break;
        }
    }

    /**
     * Chooses between the scannable and fallback states. Scannable needs: no active cooldown,
     * storage permission granted or scoped storage, and on scoped storage a persisted URI
     * permission. Example: scoped storage without a persisted permission falls to the used-percent
     * branch.
     */
    private void refreshState() {
        // Show the junk size only outside the cooldown and when storage access is available
        if (!Cooldown.isWithinCooldown(1)
                && (PermissionUtils.isGranted(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}))
                        || StorageHelper.isScopedStorage())
                && (!StorageHelper.isScopedStorage() || StorageHelper.hasPersistedUriPermission(AppContext.getApp()))) {
            // A cached junk size above zero is shown directly. Otherwise zero is shown and a scan
            // starts, whose progress reaches the summary through the getScannedSize observer.
            if (StorageStats.getInstance().getJunkSize() > 0) {
                setSummaryText(FileSizeFormatter.formatFileSize(AppContext.getApp(), StorageStats.getInstance().getJunkSize()));
            } else {
                setSummaryText(FileSizeFormatter.formatFileSize(AppContext.getApp(), 0L));
                getViewModel().getCacheScanner().startScan();
            }
            // Runs after the summary is set; the wave is not restarted if it is already running.
            updateWaveState(true);
        } else {
            // updateWaveState(false) runs first so that showUsedPercent then replaces the
            // fifthText it sets, stops the wave and clears waveStarted.
            updateWaveState(false);
            showUsedPercent();
        }
    }

    /**
     * Animates firstText from R.color.bf to red over 3000 ms, once, interpolating with
     * ArgbEvaluator so the channels blend rather than the raw ints.
     */
    private void startTextBgAnim() {
        ValueAnimator valAnim = ValueAnimator.ofInt(ColorUtils.getColor(R.color.bf), Color.RED);
        valAnim.setEvaluator(new ArgbEvaluator());
        valAnim.setDuration(3000);
        valAnim.addUpdateListener(animation -> onTextAnimUpdate(this, animation));
        // Registered on the view lifecycle, not the fragment's, so the animator is cancelled when
        // the view is destroyed even if the fragment lives on.
        getViewLifecycleOwner().getLifecycle().addObserver(new TextAnimLifecycleObserver(valAnim));
        valAnim.start();
    }

    /**
     * Skips the color update while the activity is missing or finishing; a null animated value
     * throws instead of being ignored.
     */
    private static final void onTextAnimUpdate(SecurityHomeFragment fragment, ValueAnimator valAnim) {
        Intrinsics.checkNotNullParameter(fragment, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(valAnim, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Object animatedValue = valAnim.getAnimatedValue();
        if (animatedValue != null) {
            int currentColor = (Integer) animatedValue;
            Activity activity = fragment.getActivity();
            if (activity != null && !activity.isFinishing()) {
                fragment.getBinding().firstText.setTextColor(currentColor);
            }
        } else {
            throw new NullPointerException(ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setSummaryText(String text) {
        // The formatted size is inserted into R.string.gh and parsed as HTML, so markup in that
        // resource is rendered as styling.
        getBinding().fifthText.setText(Html.fromHtml(getString(R.string.gh, text)));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Sets dark status bar icons again on every resume.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        Intrinsics.checkExpressionValueIsNotNull(immersionBar, ByteStrings.decode(new byte[]{}, new byte[]{}));
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();

        // Used space is total minus available: 64 GB total with 20 GB free shows 44 GB here and 20
        // GB in fourthText.
        getBinding().sixthText.setText(FileSizeFormatter.formatShortFileSize(Utils.getApp(), SDCardUtils.getInternalTotalSize() - SDCardUtils.getInternalAvailableSize()));
        getBinding().fourthText.setText(FileSizeFormatter.formatShortFileSize(Utils.getApp(), SDCardUtils.getInternalAvailableSize()));
        // Runs after the storage figures are set; its fallback branch overwrites fifthText.
        refreshState();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, ByteStrings.decode(new byte[]{}, new byte[]{}));
        super.onViewCreated(view, savedInstanceState);

        // Reports the screen-shown event once per view creation.
        EventParams eventParams = new EventParams();
        eventParams.put(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
        String key = eventParams.getBundle().getString(ByteStrings.decode(new byte[]{}, new byte[]{}));
        AnalyticHelperKt.reportEventIfNotListed(ByteStrings.decode(new byte[]{}, new byte[]{}), key, eventParams);

        // A pending upgrade is shown through the child fragment manager, so the dialog belongs to
        // this fragment.
        UpgradeInfo info = UpgradeManager.getPendingUpgrade();
        if (info != null) {
            AppUpgradeDialog.Companion companion = AppUpgradeDialog.companion;
            FragmentManager childFragmentManager = this.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, ByteStrings.decode(new byte[]{}, new byte[]{}));
            companion.show(childFragmentManager, info);
        }

        binding.getValue(this, delegatedProperties[0]).icon.setOnClickListener(v -> onSettingsClick(this, v));
        RecyclerView recyclerView = binding.getValue(this, delegatedProperties[0]).recyclerView;
        BaseQuickAdapter adapter = new SecurityHomeCardAdapter(getViewModel().getItems());
        adapter.setOnItemClickListener((quickAdapter, v, position) -> onFeatureItemClick(SecurityHomeFragment.this, quickAdapter, v, position));
        recyclerView.setAdapter(adapter);
        // All five views open the same scan screen.
        final View[] bigClickArray = new View[] {binding.getValue(this, delegatedProperties[0]).bigCleanButton.getRoot(), binding.getValue(this, delegatedProperties[0]).secondText, binding.getValue(this, delegatedProperties[0]).thirdText, binding.getValue(this, delegatedProperties[0]).fourthText, binding.getValue(this, delegatedProperties[0]).sixthText};
        for (View clickView: bigClickArray) {
            clickView.setOnClickListener(v -> onScanClick(SecurityHomeFragment.this, v));
        }
        // Both observers are bound to the view lifecycle owner, so they stop when the view is
        // destroyed; a finished scan calls onRefreshed.
        getViewModel().getScannedSize().observe(getViewLifecycleOwner(), size -> setSummaryText(FileSizeFormatter.formatFileSize(AppContext.getApp(), size)));
        getViewModel().getScanFinished().observe(getViewLifecycleOwner(), finished -> {
            if (finished) {
                onRefreshed();
            }
        });

        // On displays that are not tall, text sizes shrink and the layout width is fixed at 340
        // dp.
        if (!DisplayUtils.isTallDisplay()) {
            getBinding().secondText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f);
            getBinding().thirdText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f);
            getBinding().sixthText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f);
            getBinding().fourthText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f);

            View itemView = binding.getValue(this, delegatedProperties[0]).layout;
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.width = SizeUtils.dp2px(340);
                itemView.setLayoutParams(layoutParams);
            } else {
                // A layout without layout params throws here rather than being left at its XML
                // width.
                throw new NullPointerException(ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Used percent is 1 minus available over total, truncated: 16 free of 64 gives 0.25, so 75;
     * 1/3 free gives 66.67, so 66. Also stops the wave and clears waveStarted so the next
     * scannable state starts it again.
     */
    public void showUsedPercent() {
        long availableSize = SDCardUtils.getInternalAvailableSize();
        long totalSize = SDCardUtils.getInternalTotalSize();
        final float availableRatio = (availableSize * 1.0f) / totalSize;
        final int usedPercent = (int)((1f - availableRatio) * 100f);
        getBinding().fifthText.setText(Html.fromHtml(getString(R.string.li, usedPercent)));
        getBinding().bigCleanButton.waveView.stopWave();
        waveStarted = false;
    }

    /**
     * true sets the water level to 0.6 and starts the wave, WaveAnimator and text animation only
     * on the first call. false sets the level to -1, shows R.string.dr and resets firstText's
     * color, but neither stops the wave nor clears waveStarted.
     */
    public void updateWaveState(boolean scanable) {
        if (scanable) {
            getBinding().bigCleanButton.waveView.setWaterLevelRatio(0.6f);
            if (!waveStarted) {
                WaveAnimator waveAnimator = new WaveAnimator(getBinding().bigCleanButton.waveView);
                waveAnimator.start();
                startTextBgAnim();
                getBinding().bigCleanButton.waveView.startWave();
            }
            waveStarted = true;
        } else {
            getBinding().bigCleanButton.waveView.setWaterLevelRatio(-1);
            getBinding().fifthText.setText(R.string.dr);
            getBinding().firstText.setTextColor(ColorUtils.getColor(R.color.bf));
        }
    }

    /**
     * Called by the scan-finished observer each time the scan reports finished; empty here.
     */
    public void onRefreshed() {

    }

    /**
     * Holds the single property reference that every binding lookup reads at index 0.
     */
    static final KProperty[] delegatedProperties={Reflection.property1(new PropertyReference1Impl(SecurityHomeFragment.class,ByteStrings.decode(new byte[]{}, new byte[]{}),ByteStrings.decode(new byte[]{}, new byte[]{}),0))};
}

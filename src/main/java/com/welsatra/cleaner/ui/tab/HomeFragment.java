/*
 * Drives the home tab: it shows internal storage used and free, a wave-style clean button, and a
 * list of feature cards that each open a tool activity. onViewCreated wires the clicks, the card
 * adapter and two LiveData observers on the view model. onResume refreshes the storage figures and
 * then calls refreshPermissionState, which either shows an idle usage percentage or shows the junk
 * total and starts the wave and colour animations. The waveAnimStarted flag keeps those animations
 * from being started twice, and only showIdleState clears it.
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
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import amazing.shared.ActivityNavigator;
import amazing.store.StorageStats;
import amazing.storage.StorageHelper;
import kotlin.reflect.KProperty;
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
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.welsatra.cleaner.databinding.FragmentHomeBinding;
import com.welsatra.cleaner.ui.AppUpgradeDialog;
import com.welsatra.cleaner.ui.SettingActivity;
import com.welsatra.cleaner.view.waveview.WaveView;
import com.welsatra.lib.controller.BaseFragment;
import com.welsatra.module.battery.FuncBatteryActivity;
import com.welsatra.module.boost.FuncBoostActivity;
import com.welsatra.module.cpucooler.FuncCpuActivity;
import com.welsatra.module.junkui.FuncJunkCleanActivity;
import com.welsatra.security.R;
import com.blankj.utilcode.util.SDCardUtils;
import com.bytedance.applog.tracker.Tracker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;

public class HomeFragment extends BaseFragment {
    /**
     * Holds the single property reference that getBinding passes to the binding delegate. It is
     * built once in the static block.
     */
    static final KProperty[] delegatedProperties;
    /**
     * True once setWaveActive(true) has started the wave animator and the text colour animator.
     * Only showIdleState sets it back to false, so repeated onResume calls do not stack new
     * animators.
     */
    private boolean waveAnimStarted;
    private final ViewBindingDelegate binding = new ViewBindingDelegate<>(FragmentHomeBinding.class);
    /**
     * Creates HomeViewModel on the first getViewModel call, and stores it in this fragment's own
     * ViewModelStore.
     */
    private final Lazy viewModelLazy;

    static {
        // The array has exactly one entry; index 0 is the entry getBinding reads.
        KProperty[] properties = new KProperty[1];
        String name = ByteStrings.decode(new byte[]{}, new byte[]{});
        byte[] signatureBytes = new byte[]{};
        String signature = ByteStrings.decode(signatureBytes, new byte[]{});
        Class<HomeFragment> ownerClass = HomeFragment.class;
        properties[0] = Reflection.property1(new PropertyReference1Impl(ownerClass, name, signature, 0));
        delegatedProperties = properties;
    }

    public HomeFragment() {
        super(R.layout.bm);
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The store comes from this fragment through FragmentProvider and ViewModelStoreProvider,
        // and the factory is the fragment's default. This scopes the view model to this fragment
        // rather than to the host activity.
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HomeViewModel.class), new ViewModelStoreProvider(fragmentProvider), () -> getDefaultViewModelProviderFactory());
    }

    private final FragmentHomeBinding getBinding() {
        return (FragmentHomeBinding) binding.getValue(this, delegatedProperties[0]);
    }

    private final HomeViewModel getViewModel() {
        return (HomeViewModel) viewModelLazy.getValue();
    }

    /**
     * Shared click handler for the clean button and four storage texts. It records the click with
     * the tracker, then opens the junk clean activity with the same arguments as card position 3.
     */
    private static final void onJunkClick(HomeFragment fragment, View clicked) {
        Tracker.onClick(clicked);
        Intrinsics.checkNotNullParameter(fragment, ByteStrings.decode(new byte[]{}, new byte[]{}));
        byte[] input = new byte[]{};
        byte[] key = new byte[]{};
        FragmentNavigator.launchFragmentActivityDefaults(fragment, FuncJunkCleanActivity.class, 1, ByteStrings.decode(input, key), null, 8, null);
    }

    /**
     * Opens the settings activity from the top icon with default extras.
     */
    private static final void onSettingClick(HomeFragment fragment, View clicked) {
        Tracker.onClick(clicked);
        Intrinsics.checkNotNullParameter(fragment, ByteStrings.decode(new byte[]{}, new byte[]{}));
        ActivityNavigator.startFragmentWithExtras$default(fragment, SettingActivity.class, null, 2, null);
    }

    /**
     * Maps a card position to a tool activity: 0 is boost, 1 is the CPU cooler, 2 is battery and 3
     * is junk clean, and any other position does nothing. The order of the view model's item list
     * must match these positions. Each case launches the activity first and then reports an
     * analytics event.
     */
    private static final void onCardItemClick(HomeFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        String key;
        Intrinsics.checkNotNullParameter(fragment, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(adapter, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(view, ByteStrings.decode(new byte[]{}, new byte[]{}));
        ByteStrings.decode(new byte[]{}, new byte[]{});
        switch (position) {
            case 0:
                byte[] boostInput = new byte[]{};
                byte[] boostKey = new byte[]{};
                FragmentNavigator.launchFragmentActivityDefaults(fragment, FuncBoostActivity.class, 0, ByteStrings.decode(boostInput, boostKey), null, 10, null);
                EventParams boostParams = new EventParams();
                boostParams.put(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
                // Reads the key back out of the Bundle form of the parameters just filled, so the
                // reported key always matches the event payload.
                key = boostParams.toBundle().getString(ByteStrings.decode(new byte[]{}, new byte[]{}));
                AnalyticHelperKt.reportEventIfNotListed(ByteStrings.decode(new byte[]{}, new byte[]{}), key, boostParams);
                return;
            case 1:
                byte[] cpuInput = new byte[]{};
                byte[] cpuKey = new byte[]{};
                FragmentNavigator.launchFragmentActivityDefaults(fragment, FuncCpuActivity.class, 0, ByteStrings.decode(cpuInput, cpuKey), null, 10, null);
                EventParams cpuParams = new EventParams();
                cpuParams.put(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
                key = cpuParams.toBundle().getString(ByteStrings.decode(new byte[]{}, new byte[]{}));
                AnalyticHelperKt.reportEventIfNotListed(ByteStrings.decode(new byte[]{}, new byte[]{}), key, cpuParams);
                return;
            case 2:
                byte[] batteryInput = new byte[]{};
                byte[] batteryKey = new byte[]{};
                FragmentNavigator.launchFragmentActivityDefaults(fragment, FuncBatteryActivity.class, 0, ByteStrings.decode(batteryInput, batteryKey), null, 10, null);
                EventParams batteryParams = new EventParams();
                batteryParams.put(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
                key = batteryParams.toBundle().getString(ByteStrings.decode(new byte[]{}, new byte[]{}));
                AnalyticHelperKt.reportEventIfNotListed(ByteStrings.decode(new byte[]{}, new byte[]{}), key, batteryParams);
                return;
            case 3:
                byte[] junkInput = new byte[]{};
                byte[] junkKey = new byte[]{};
                FragmentNavigator.launchFragmentActivityDefaults(fragment, FuncJunkCleanActivity.class, 1, ByteStrings.decode(junkInput, junkKey), null, 8, null);
                EventParams junkParams = new EventParams();
                junkParams.put(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
                key = junkParams.toBundle().getString(ByteStrings.decode(new byte[]{}, new byte[]{}));
                AnalyticHelperKt.reportEventIfNotListed(ByteStrings.decode(new byte[]{}, new byte[]{}), key, junkParams);
                return;
            default:
                return;
        }
    }

    private final void refreshPermissionState() {
        // Storage counts as ready only when no cooldown is running and access is present. For
        // example, on scoped storage the middle clause is true whatever the permission check says,
        // so only hasPersistedUriPermission decides. Without scoped storage the last clause is
        // true, so only PermissionUtils decides.
        boolean ready = !Cooldown.isWithinCooldown(1) && (PermissionUtils.isGranted(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{})) || StorageHelper.isScopedStorage()) && (!StorageHelper.isScopedStorage() || StorageHelper.hasPersistedUriPermission(AppContext.getApplication()));
        // When storage is not ready, both calls are needed: setWaveActive(false) lowers the water
        // and resets the text colour, and showIdleState stops the wave and clears the flag.
        if (!ready) {
            setWaveActive(false);
            showIdleState();
            return;
        }
        // With no cached total yet (zero or negative), a zero size is shown and a cache scan
        // starts. Its results arrive later through the scannedSize observer set up in
        // onViewCreated. A positive total is shown directly, and no scan starts.
        if (StorageStats.getInstance().getTotalSize() <= 0) {
            setSummaryText(FileSizeFormatter.formatFileSize(AppContext.getApplication(), 0L));
            getViewModel().getCacheScanner().startScan();
        } else {
            setSummaryText(FileSizeFormatter.formatFileSize(AppContext.getApplication(), StorageStats.getInstance().getTotalSize()));
        }
        // This runs in both branches, so the wave shows even while the first scan is still
        // counting.
        setWaveActive(true);
    }

    private final void startTextBgAnim() {
        // Animates the first text's colour from R.color.bf to red over three seconds.
        // ArgbEvaluator blends each colour channel separately, rather than counting through the
        // raw integers between the two colours.
        ValueAnimator anim = ValueAnimator.ofInt(ColorUtils.getColor(R.color.bf), Color.RED);
        anim.setEvaluator(new ArgbEvaluator());
        anim.setDuration(3000L);
        anim.addUpdateListener(animation -> onAnimUpdate(this, animation));
        // The observer is registered on the view lifecycle, not the fragment lifecycle, so the
        // animator is cancelled when the view is destroyed even if the fragment lives on.
        getViewLifecycleOwner().getLifecycle().addObserver(new TextBgAnimObserver(anim));
        anim.start();
    }

    /**
     * Applies each animated colour to firstText. It skips the frame when the activity is gone or
     * finishing, so a late frame does not touch a view being torn down. A null animated value
     * throws instead of being cast.
     */
    private static final void onAnimUpdate(HomeFragment fragment, ValueAnimator animation) {
        Intrinsics.checkNotNullParameter(fragment, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(animation, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Object animatedValue = animation.getAnimatedValue();
        if (animatedValue == null) {
            throw new NullPointerException(ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
        int color = ((Integer) animatedValue).intValue();
        Activity activity = fragment.getActivity();
        boolean active = true;
        if (activity == null || activity.isFinishing()) {
            active = false;
        }
        if (active) {
            fragment.getBinding().firstText.setTextColor(color);
        }
    }

    /**
     * Puts the formatted size into the R.string.gh template and renders it as HTML in fifthText.
     * This shows both the cached total and the totals reported by the scan.
     */
    public void setSummaryText(String size) {
        getBinding().fifthText.setText(Html.fromHtml(getString(R.string.gh, size)));
    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar bar = ImmersionBar.with(this);
        Intrinsics.checkNotNull(bar, ByteStrings.decode(new byte[]{}, new byte[]{}));
        bar.statusBarDarkFont(true);
        bar.init();
        // Used space is total minus available internal storage. For example, 128 GB total with 40
        // GB free shows about 88 GB here and 40 GB in fourthText.
        getBinding().sixthText.setText(FileSizeFormatter.formatShortFileSize(com.blankj.utilcode.util.Utils.getApp(), SDCardUtils.getInternalTotalSize() - SDCardUtils.getInternalAvailableSize()));
        getBinding().fourthText.setText(FileSizeFormatter.formatShortFileSize(com.blankj.utilcode.util.Utils.getApp(), SDCardUtils.getInternalAvailableSize()));
        // This runs on every resume, so storage access granted elsewhere switches the tab from
        // idle to active when the user returns.
        refreshPermissionState();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, ByteStrings.decode(new byte[]{}, new byte[]{}));
        super.onViewCreated(view, savedInstanceState);
        // Reports a page event on each view creation, with the key read back from the parameters'
        // Bundle as in onCardItemClick.
        EventParams param = new EventParams();
        param.put(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
        String key = param.toBundle().getString(ByteStrings.decode(new byte[]{}, new byte[]{}));
        AnalyticHelperKt.reportEventIfNotListed(ByteStrings.decode(new byte[]{}, new byte[]{}), key, param);
        // A pending upgrade is shown as a dialog in the child fragment manager, so the dialog
        // belongs to this fragment rather than the host activity.
        UpgradeInfo pending = UpgradeManager.getPendingUpgrade();
        if (pending != null) {
            AppUpgradeDialog.Companion companion = AppUpgradeDialog.companion;
            FragmentManager childFragmentManager = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, ByteStrings.decode(new byte[]{}, new byte[]{}));
            companion.show(childFragmentManager, pending);
        }
        getBinding().icon.setOnClickListener(clicked -> onSettingClick(this, clicked));
        RecyclerView recyclerView = getBinding().recyclerView;
        // Card positions follow the order of the view model's item list, which onCardItemClick
        // relies on.
        BaseQuickAdapter adapter = new HomeCardAdapter(getViewModel().getItems());
        adapter.setOnItemClickListener((itemAdapter, itemView, position) -> onCardItemClick(this, itemAdapter, itemView, position));
        recyclerView.setAdapter(adapter);
        // The clean button and four storage texts all open junk clean through onJunkClick.
        View[] clickableViews = new View[5];
        WaveView root = getBinding().bigCleanButton.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, ByteStrings.decode(new byte[]{}, new byte[]{}));
        clickableViews[0] = root;
        TextView secondText = getBinding().secondText;
        Intrinsics.checkNotNullExpressionValue(secondText, ByteStrings.decode(new byte[]{}, new byte[]{}));
        clickableViews[1] = secondText;
        TextView thirdText = getBinding().thirdText;
        Intrinsics.checkNotNullExpressionValue(thirdText, ByteStrings.decode(new byte[]{}, new byte[]{}));
        clickableViews[2] = thirdText;
        TextView fourthText = getBinding().fourthText;
        Intrinsics.checkNotNullExpressionValue(fourthText, ByteStrings.decode(new byte[]{}, new byte[]{}));
        clickableViews[3] = fourthText;
        TextView sixthText = getBinding().sixthText;
        Intrinsics.checkNotNullExpressionValue(sixthText, ByteStrings.decode(new byte[]{}, new byte[]{}));
        clickableViews[4] = sixthText;
        for (View clickable : clickableViews) {
            clickable.setOnClickListener(clicked -> onJunkClick(this, clicked));
        }
        LiveData<Long> scannedSize = getViewModel().getScannedSize();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, ByteStrings.decode(new byte[]{}, new byte[]{}));
        // Each new scanned total replaces the summary text, so a scan started by
        // refreshPermissionState updates the summary as values arrive.
        scannedSize.observe(viewLifecycleOwner, new Observer<Long>() {
            @Override
            public final void onChanged(Long size) {
                HomeFragment.this.setSummaryText(FileSizeFormatter.formatFileSize(AppContext.getApplication(), size));
            }
        });
        LiveData<Boolean> scanFinished = getViewModel().getScanFinished();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, ByteStrings.decode(new byte[]{}, new byte[]{}));
        // Only a true value triggers onRefreshRequested, and false is ignored. Both observers are
        // bound to the view lifecycle owner, so they stop receiving values once the view is
        // destroyed.
        scanFinished.observe(viewLifecycleOwner2, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean finished) {
                Intrinsics.checkNotNullExpressionValue(finished, ByteStrings.decode(new byte[]{}, new byte[]{}));
                if (finished.booleanValue()) {
                    HomeFragment.this.onRefreshRequested();
                }
            }
        });
        // Displays that are not tall get smaller texts and a 340 dp content width, which fits the
        // shorter cards set in HomeCardAdapter.
        if (!DisplayUtils.isTallDisplay()) {
            getBinding().secondText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0f);
            getBinding().thirdText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0f);
            getBinding().sixthText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.0f);
            getBinding().fourthText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.0f);
            View v = getBinding().layout;
            Intrinsics.checkNotNullExpressionValue(v, ByteStrings.decode(new byte[]{}, new byte[]{}));
            ViewGroup.LayoutParams params = v.getLayoutParams();
            if (params == null) {
                throw new NullPointerException(ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            params.width = SizeUtils.dp2px(340);
            v.setLayoutParams(params);
        }
    }

    /**
     * Does nothing in this class. The scanFinished observer calls it when a scan completes, so a
     * subclass override receives that signal.
     */
    public void onRefreshRequested() {
    }

    public void showIdleState() {
        // Shows the percent of internal storage used, truncated to an int. For example, 128 GB
        // total with 32 GB free gives 1 - 0.25 = 0.75, and times 100 that is 75.
        int percentage = (int) ((1.0f - ((SDCardUtils.getInternalAvailableSize() * 1.0f) / SDCardUtils.getInternalTotalSize())) * 100.0f);
        getBinding().fifthText.setText(Html.fromHtml(getString(R.string.li, Integer.valueOf(percentage))));
        getBinding().bigCleanButton.waveView.stopWave();
        // Clearing the flag lets the next setWaveActive(true) start the animations again.
        this.waveAnimStarted = false;
    }

    /**
     * True sets the water level to 0.6. It starts the wave animator, the colour animation and the
     * wave only on the first call since the last showIdleState. False sets the level to -1, shows
     * the R.string.dr text and resets the firstText colour, but it neither stops the wave nor
     * clears the flag.
     */
    public void setWaveActive(boolean active) {
        if (active) {
            getBinding().bigCleanButton.waveView.setWaterLevelRatio(0.6f);
            if (!this.waveAnimStarted) {
                new WaveAnimator(getBinding().bigCleanButton.waveView).start();
                startTextBgAnim();
                getBinding().bigCleanButton.waveView.startWave();
            }
            this.waveAnimStarted = true;
            return;
        }
        getBinding().bigCleanButton.waveView.setWaterLevelRatio(-1.0f);
        getBinding().fifthText.setText(R.string.dr);
        getBinding().firstText.setTextColor(ColorUtils.getColor(R.color.bf));
    }
}

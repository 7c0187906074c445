/*
 * Security scan screen: when the view is created it starts a loader animation and an AppScanner,
 * shows progress in a bar and a label, and gathers the scanner's results. Finishing or failing the
 * scan stops the progress view and marks the loader finished. The ConfirmCallback given to the
 * loader calls showResults, which groups the gathered apps by score or goes straight to the done
 * screen when none are risky. From the list, an APK row deletes its file directly and an installed
 * app goes through an uninstall intent. Once nothing is left, the host activity hands off to the
 * done activity.
 */
package com.welsatra.cleaner.ui.security.fragment;

import amazing.anim.AppScanner;
import amazing.anim.ConfirmLottieAnimator;
import amazing.anim.ViewHolderBase;
import amazing.binding.ViewBindingDelegate;
import amazing.callback2.DefaultListener;
import amazing.codec.ByteStrings;
import amazing.cooldown.Cooldown;
import amazing.navigation.ActivityRouter;
import amazing.scan.model.AppInfo;
import amazing.scan.model.ItemGroup;
import amazing.scan.model.ItemIcon;
import amazing.scan.model.ScanItem;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welsatra.cleaner.databinding.FragmentSecurityScanBinding;
import com.welsatra.cleaner.ui.security.adapter.AppInfoListAdapter;
import com.welsatra.lib.controller.BaseFragment;
import com.welsatra.security.R;
import com.bytedance.applog.tracker.Tracker;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * The Function2 side receives row clicks from the list adapter as (position, app). The
 * ViewFinderLegacy side looks views up in the fragment's root view.
 */
public final class SecurityScanFragment extends BaseFragment implements Function2, ViewHolderBase.ViewFinderLegacy {
    // Property reference handed to the view binding delegate
    static final KProperty[] propertyRefs = {Reflection.property1(new PropertyReference1Impl(SecurityScanFragment.class, ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}), 0))};
    /**
     * Read only through getBinding, which passes propertyRefs[0] to the delegate.
     */
    private final ViewBindingDelegate binding = new ViewBindingDelegate<>(FragmentSecurityScanBinding.class);
    /**
     * Created on first getScanner call. Its factory calls requireContext, so it must not be
     * reached before the fragment is attached.
     */
    private final Lazy scanner;
    /**
     * Filled only by onResults while the fragment is active, and read once by showResults.
     */
    private final List<AppInfo> results = new ArrayList<>();
    /**
     * Set true only in showResults when at least one app scored 6 or more. It is sent as 1L or 0L
     * to the done activity.
     */
    private boolean hasThreats;
    /**
     * Stays null until showResults finds risky apps, so every remove path checks it first.
     */
    private AppInfoListAdapter adapter;
    private final ActivityResultLauncher<Intent> uninstallLauncher;
    private final Lazy loader;

    public SecurityScanFragment() {
        super(R.layout.bo);
        final class ScannerFactory extends Lambda<AppScanner> implements Function0<AppScanner> {
            ScannerFactory() {
                super(0);
            }

            @Override
            public final AppScanner invoke() {
                Context context = SecurityScanFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, ByteStrings.decode(new byte[]{}, new byte[]{}));
                return new AppScanner(context);
            }
        }
        scanner = LazyKt.lazy(new ScannerFactory());
        SecurityScanFragment fragment = this;
        // Registered in the constructor because activity-result launchers have to be registered
        // before the fragment is started. The result is routed to onUninstallResult.
        ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> onUninstallResult(fragment, result));
        Intrinsics.checkNotNullExpressionValue(launcher, ByteStrings.decode(new byte[]{}, new byte[]{}));
        uninstallLauncher = launcher;

        final class LoaderFactory extends Lambda<ConfirmLottieAnimator> implements Function0<ConfirmLottieAnimator> {
            LoaderFactory() {
                super(0);
            }

            @Override
            public final ConfirmLottieAnimator invoke() {
                ConfirmLottieAnimator animator = new ConfirmLottieAnimator(
                        SecurityScanFragment.this,
                        new ConfirmCallback(SecurityScanFragment.this)
                );
                return animator;
            }
        }
        // Built lazily because the animator takes this fragment and a ConfirmCallback bound to it.
        loader = LazyKt.lazy(new LoaderFactory());
    }

    /**
     * Builds an intent from a fixed action, a data URI made of a fixed prefix plus the package
     * name, and one boolean extra. It launches through uninstallLauncher so the outcome comes back
     * to onUninstallResult.
     */
    private void launchUninstall(String packageName) {
        Intent intent = new Intent(ByteStrings.decode(new byte[]{}, new byte[]{}));
        intent.setData(Uri.parse(Intrinsics.stringPlus(ByteStrings.decode(new byte[]{}, new byte[]{}), packageName)));
        intent.putExtra(ByteStrings.decode(new byte[]{}, new byte[]{}), true);
        uninstallLauncher.launch(intent);
    }

    /**
     * Only RESULT_OK is acted on, and a cancelled uninstall leaves the list as it was. After stale
     * rows are removed, an empty list ends the screen through finishWithResult.
     */
    private static void onUninstallResult(SecurityScanFragment fragment, ActivityResult result) {
        Intrinsics.checkNotNullParameter(fragment, ByteStrings.decode(new byte[]{}, new byte[]{}));
        if (result.getResultCode() == Activity.RESULT_OK) {
            AppInfoListAdapter listAdapter = fragment.adapter;
            if (listAdapter != null) {
                Intrinsics.checkNotNull(listAdapter);
                listAdapter.removeStaleItems();
                if (listAdapter.getItemCount() == 0) {
                    fragment.finishWithResult();
                }
            }
        }
    }

    /**
     * These static accessors let ConfirmCallback and the anonymous scan listener reach private
     * members of the fragment.
     */
    public static final boolean isFragmentActive(SecurityScanFragment fragment) {
        return fragment.isActive();
    }

    public static final List getResults(SecurityScanFragment fragment) {
        return fragment.results;
    }

    public static final FragmentSecurityScanBinding getFragmentBinding(SecurityScanFragment fragment) {
        return fragment.getBinding();
    }

    public static final void onScanFinished(SecurityScanFragment fragment) {
        fragment.stopScan();
    }

    public static final void onDataReady(SecurityScanFragment fragment) {
        fragment.showResults();
    }

    /**
     * Guards UI work in callbacks that may arrive after the fragment is detached or its activity
     * has started finishing.
     */
    private boolean isActive() {
        return getActivity() != null && !requireActivity().isFinishing();
    }

    private FragmentSecurityScanBinding getBinding() {
        return (FragmentSecurityScanBinding) binding.getValue(this, propertyRefs[0]);
    }

    private ConfirmLottieAnimator getLoader() {
        return (ConfirmLottieAnimator) loader.getValue();
    }

    private AppScanner getScanner() {
        return (AppScanner) scanner.getValue();
    }

    /**
     * Adds an extra to the host activity's own intent and passes that intent to the done activity
     * along with the threat flag. The host then finishes with a fade transition. For example, a
     * scan with no app scoring 6 or more never sets hasThreats, so 0L is sent.
     */
    private void finishWithResult() {
        Activity activity = getActivity();
        if (activity != null) {
            Intent intent = activity.getIntent();
            Intrinsics.checkNotNullExpressionValue(intent, ByteStrings.decode(new byte[]{}, new byte[]{}));
            intent.putExtra(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
            ActivityRouter.startDoneActivity(activity, hasThreats ? 1L : 0L, intent);
            activity.finish();
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    /**
     * Records the click with the tracker, then closes the host activity if it is still attached.
     */
    private static void onNavigateUp(SecurityScanFragment fragment, View view) {
        Tracker.onClick(view);
        Intrinsics.checkNotNullParameter(fragment, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Skipped when the activity is gone or destroyed, because the binding's views may no longer be
     * usable. markFinished is what lets the loader move on.
     */
    private void stopScan() {
        Activity activity = getActivity();
        if (activity != null && !activity.isDestroyed()) {
            FragmentSecurityScanBinding binding = getBinding();
            binding.securityScan.progressLoadingView1.stop();
            getLoader().markFinished();
        }
    }

    private void showResults() {
        Cooldown.recordNow(19);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        List allItems = new ArrayList<>();
        List<ScanItem> threatItems = new ArrayList<>();
        List<ScanItem> mediumRiskItems = new ArrayList<>();
        List<ScanItem> installedItems = new ArrayList<>();
        List<ScanItem> apkItems = new ArrayList<>();

        // Score 8 and above counts as a threat, 6 and above as medium risk
        for (AppInfo app : results) {
            ItemIcon icon = new ItemIcon();
            icon.setViewType(1);
            icon.setApp(app);
            // For example, a score of 9 goes only to threatItems, 7 goes only to mediumRiskItems,
            // and 5 goes to neither.
            if (app.score >= 8) {
                threatItems.add(icon);
            } else if (app.score >= 6) {
                mediumRiskItems.add(icon);
            }
            if (app.isApk) {
                apkItems.add(icon);
            } else {
                installedItems.add(icon);
            }
        }
        // With nothing risky the screen ends at once, and adapter stays null.
        if (threatItems.isEmpty() && mediumRiskItems.isEmpty()) {
            finishWithResult();
        } else {
            hasThreats = true;
            getBinding().virusResult.getRoot().setVisibility(View.VISIBLE);
            getBinding().virusResult.iconImage.setImageResource(R.drawable.d5);
            getBinding().toolbar.setBackgroundColor(getResources().getColor(R.color.c0));
            getBinding().virusResult.layout0.setBackgroundColor(getResources().getColor(R.color.c0));
            getBinding().virusResult.titleText.setText(R.string.ee);
            getBinding().virusResult.summaryText.setText(R.string.ei);
            getBinding().virusResult.actionText.setVisibility(View.GONE);

            // The adapter gets a flat list in which each group header is followed by its children.
            // For example, two threats and one medium-risk app give five entries: header, two
            // rows, header, one row.
            if (!threatItems.isEmpty()) {
                ItemGroup threatGroup = new ItemGroup();
                threatGroup.setTitleRes(R.string.l_);
                threatGroup.setChildren(threatItems);
                allItems.add(threatGroup);
                allItems.addAll(threatItems);
            }
            if (!mediumRiskItems.isEmpty()) {
                ItemGroup mediumGroup = new ItemGroup();
                mediumGroup.setTitleRes(R.string.lc);
                mediumGroup.setChildren(mediumRiskItems);
                allItems.add(mediumGroup);
                allItems.addAll(mediumRiskItems);
            }

            adapter = new AppInfoListAdapter(allItems);
            // Row clicks come back through invoke(Object, Object) and then onRemoveClick.
            adapter.setItemClickListener(this);
            getBinding().virusResult.recyclerView.setLayoutManager(layoutManager);
            getBinding().virusResult.recyclerView.setAdapter(adapter);
        }
    }

    private void startScan() {
        getScanner().startScan(new DefaultListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(int current, int total, AppInfo app) {
                if (isFragmentActive(SecurityScanFragment.this)) {
                    // For example, current 3 of total 12 gives 3/12 × 100 = 25. A total of zero
                    // makes the float division NaN or infinity, which Math.round turns into 0 or
                    // Integer.MAX_VALUE.
                    int progress = Math.round(((float) current * 1.0f / (float) total) * 100);
                    SecurityScanFragment.getFragmentBinding(SecurityScanFragment.this).securityScan.progressBar.setProgress(progress);
                    // A null app clears the label.
                    SecurityScanFragment.getFragmentBinding(SecurityScanFragment.this).securityScan.progressText.setText(app == null ? null : app.appName);
                }
            }

            @Override
            public void onFinish() {
                // This only stops the progress view. Marking the loader finished happens through
                // stopScan, from onResults or onError.
                SecurityScanFragment.getFragmentBinding(SecurityScanFragment.this).securityScan.progressLoadingView1.stop();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // On error the scan is wound down with whatever results were already gathered,
                // which is usually none.
                onScanFinished(SecurityScanFragment.this);
            }

            @Override
            public void onResults(List<AppInfo> items) {
                Intrinsics.checkNotNullParameter(items, ByteStrings.decode(new byte[]{}, new byte[]{}));
                if (isFragmentActive(SecurityScanFragment.this)) {
                    // Results are stored only while active, but onScanFinished runs either way,
                    // and stopScan makes its own check on the activity.
                    SecurityScanFragment.getResults(SecurityScanFragment.this).addAll(items);
                }
                onScanFinished(SecurityScanFragment.this);
            }
        });
    }

    @Override
    public <T extends View> T findView(int id) {
        View view = getView();
        return view == null ? null : view.findViewById(id);
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        // Throws ClassCastException if the adapter passes anything other than a Number and an
        // AppInfo.
        onRemoveClick(((Number) arg1).intValue(), (AppInfo) arg2);
        return Unit.INSTANCE;
    }

    @Override
    public void onDestroyView() {
        // Runs while the binding is still in place, before super.onDestroyView. It creates the
        // scanner first if it was never used.
        getScanner().cancel();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, ByteStrings.decode(new byte[]{}, new byte[]{}));
        super.onViewCreated(view, savedInstanceState);
        SecurityScanFragment fragment = this;
        // The order matters: the toolbar is wired first, then the loader animation starts, then
        // the scan begins, so progress callbacks find the view already bound.
        getBinding().toolbar.setNavigationOnClickListener(view1 -> onNavigateUp(fragment, view1));
        getLoader().play();
        startScan();
    }

    /**
     * An APK row is removed only when File.delete succeeds, and a failed delete leaves the list
     * unchanged without notice. An installed app is only handed to the uninstaller here, and its
     * row is updated later in onUninstallResult.
     */
    public void onRemoveClick(int index, AppInfo app) {
        Intrinsics.checkNotNullParameter(app, ByteStrings.decode(new byte[]{}, new byte[]{}));
        if (app.isApk) {
            File apkFile = new File(app.apkPath);
            if (apkFile.delete()) {
                AppInfoListAdapter listAdapter = adapter;
                if (listAdapter != null) {
                    Intrinsics.checkNotNull(listAdapter);
                    listAdapter.removeItemAt(index);
                    // After the last risky row is gone, the screen ends the same way as a clean
                    // scan, except that hasThreats is already true.
                    if (listAdapter.isAllSafe()) {
                        finishWithResult();
                    }
                }
            }
        } else {
            String packageName = app.packageName;
            Intrinsics.checkNotNullExpressionValue(packageName, ByteStrings.decode(new byte[]{}, new byte[]{}));
            launchUninstall(packageName);
        }
    }
}

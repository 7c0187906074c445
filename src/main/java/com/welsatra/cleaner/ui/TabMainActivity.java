/*
 * Runs the main tabbed screen: onCreate styles the status bar, hides the navigation view, binds
 * the pager to the fragment list held by TabMainViewModel, and sends launch events to several
 * trackers. A launch counter kept in KvStore drives extra events on the first launch, and a
 * detailed event when the launch falls inside a configured time window and count limit. A
 * lifecycle observer added in onCreate tries to show a pending interstitial on each resume while
 * the application's activity list contains FuncDoneActivity. New intents are merged into the
 * current intent and go through the same intent logging as onCreate, and back presses are offered
 * to the current page first.
 */
package com.welsatra.cleaner.ui;

import amazing.analytics2.AnalyticHelperKt;
import amazing.analytics2.EventParams;
import amazing.codec.ByteStrings;
import amazing.app.AppContext;
import kotlin.Lazy;
import kotlin.LazyKt;
import amazing.dialog.DialogBuilder;
import amazing.interstitial.BaseInterstitialAdapter;
import amazing.interstitial.InterstitialManager;
import kotlin.jvm.internal.Reflection;
import amazing.shared.KvStore;
import amazing.shared.TabPagerSetup;
import amazing.storage.StorageHelper;
import amazing.config.Config;
import amazing.tracking.TrackParam;
import amazing.tracking.Tracker;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.welsatra.cleaner.AppApplication;
import com.welsatra.cleaner.databinding.ActivityTabMainBinding;
import com.welsatra.lib.controller.BaseActivity;
import com.welsatra.lib.controller.BaseFragment;
import com.welsatra.module.result.FuncDoneActivity;
import com.bytedance.applog.AppLog;
import com.gyf.immersionbar.ImmersionBar;

@Route(path = "/App/Activity/TabMain")
public final class TabMainActivity extends BaseActivity {
    // Inflates the binding and sets its root as the content view.
    private final Lazy<ActivityTabMainBinding> binding = LazyKt.lazy(() -> {
        try {
            LayoutInflater layoutInflater = getLayoutInflater();
            Object inflated = ActivityTabMainBinding.inflate(layoutInflater);
            if (inflated == null) {
                throw new NullPointerException(ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            ViewBinding viewBinding = (ActivityTabMainBinding) inflated;
            // This runs on the first getBinding call, so the content view is only set once
            // onCreate reaches getBinding after super.onCreate.
            setContentView(viewBinding.getRoot());
            if (viewBinding instanceof ViewDataBinding) {
                ((ViewDataBinding) viewBinding).setLifecycleOwner(this);
            }
            return (ActivityTabMainBinding) viewBinding;
        } catch (Throwable thrown) {
            // The lambda cannot declare checked exceptions, so sneakyThrow rethrows them unchanged
            // rather than wrapped.
            throw sneakyThrow(thrown);
        }
    });
    /**
     * Scoped to this activity's ViewModelStore, so the same view model and fragment list survive
     * configuration changes.
     */
    private final Lazy<TabMainViewModel> viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(TabMainViewModel.class), () -> getViewModelStore(), () -> getDefaultViewModelProviderFactory());

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private ActivityTabMainBinding getBinding() {
        return binding.getValue();
    }

    private Fragment getCurrentFragment() {
        // The pager's current index is used directly on the list given to TabPagerSetup, so both
        // must keep the same order; with the single page the index is 0.
        return getViewModel().getFragments().get(getBinding().pager.getCurrentItem());
    }

    private TabMainViewModel getViewModel() {
        return viewModel.getValue();
    }

    private void addLifecycleObserver() {
        getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onResume(@NonNull LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onResume(owner);
                AppApplication application = (AppApplication) AppContext.get();
                // The check runs on every resume, including the first one after onCreate, because
                // the observer is registered while the activity is being created.
                if (application.getActivityClasses().contains(FuncDoneActivity.class)) {
                    showPendingFuncDone();
                }
            }
        });
    }

    private void handleIntent(Intent intent) {
        // A null intent or a missing extra leaves nothing to log.
        String extra = intent == null ? null : intent.getStringExtra(ByteStrings.decode(new byte[]{}, new byte[]{}));
        if (extra != null) {
            // Only three known values are mapped to other labels; any other value becomes null and
            // no event is sent.
            if (extra.equals(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
                extra = ByteStrings.decode(new byte[]{}, new byte[]{});
            } else if (extra.equals(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
                extra = ByteStrings.decode(new byte[]{}, new byte[]{});
            } else if (extra.equals(ByteStrings.decode(new byte[]{}, new byte[]{}))) {
                extra = ByteStrings.decode(new byte[]{}, new byte[]{});
            } else {
                extra = null;
            }
            if (extra != null) {
                EventParams params = new EventParams();
                params.putString(ByteStrings.decode(new byte[]{}, new byte[]{}), extra);
                // The intent's extras are applied after the label is stored, and the key read back
                // from the resulting bundle becomes the second argument of logEvent.
                AnalyticHelperKt.applyIntentExtras(params, intent);
                Bundle ext = params.getBundle();
                String key = ext.getString(ByteStrings.decode(new byte[]{}, new byte[]{}));
                AnalyticHelperKt.logEvent(ByteStrings.decode(new byte[]{}, new byte[]{}), key, params);
            }
        }
    }

    public boolean showPendingFuncDone() {
        // Returns false when the skip flag is set or no ad is available, otherwise whatever
        // showWithKeys reports.
        if (FuncDoneActivity.ResultAd.skip) {
            return false;
        }
        BaseInterstitialAdapter adapter = InterstitialManager.INSTANCE.getNextAd(ByteStrings.decode(new byte[]{}, new byte[]{}));
        if (adapter != null) {
            return adapter.showWithKeys(this, FuncDoneActivity.ResultAd.adKey, FuncDoneActivity.ResultAd.adExtra);
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For this request code the returned data is passed on so a persistable URI permission is
        // taken, whatever the result code.
        if (data != null && requestCode == 110011) {
            StorageHelper.takePersistableUriPermission(data, AppContext.get());
        }
        // The scanner refreshes only on RESULT_OK and only for request code 1 or data carrying the
        // expected extra value; TextUtils.equals also handles a missing extra.
        if (resultCode == RESULT_OK && (requestCode == 1 || (data != null && TextUtils.equals(data.getStringExtra(ByteStrings.decode(new byte[]{}, new byte[]{})), ByteStrings.decode(new byte[]{}, new byte[]{}))))) {
            getViewModel().getScanner().refresh();
        }
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof BaseFragment) {
            BaseFragment current = (BaseFragment) fragment;
            // A fragment can swallow the press only while it is resumed; otherwise the default
            // back handling runs.
            if (current.isResumed() && current.consumesBackPress()) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
        final ActivityTabMainBinding binding = getBinding();
        binding.navigation.setVisibility(View.GONE);
        TabPagerSetup.setupTabPager(binding.pager, this, getViewModel().getFragments());
        // Intent logging runs before the launch events below.
        handleIntent(getIntent());
        // Second argument left at its default value.
        Tracker.logEventDefault(ByteStrings.decode(new byte[]{}, new byte[]{}), null, 2, null);
        {
            EventParams params = new EventParams();
            final String source = ByteStrings.decode(new byte[]{}, new byte[]{});
            params.putString(ByteStrings.decode(new byte[]{}, new byte[]{}), source);
            AnalyticHelperKt.applyIntentExtras(params, getIntent());
            Bundle ext = params.getBundle();
            String key = ext.getString(ByteStrings.decode(new byte[]{}, new byte[]{}));
            String event = ByteStrings.decode(new byte[]{}, new byte[]{});
            AnalyticHelperKt.logEvent(event, key, params);
        }
        Adjust.trackEvent(new AdjustEvent(ByteStrings.decode(new byte[]{}, new byte[]{})));
        // The counter defaults to 1, so the first launch reads 1; it is stored incremented at the
        // end, so the third launch reads 3 and stores 4.
        final int count = KvStore.getInt(ByteStrings.decode(new byte[]{}, new byte[]{}), 1);
        // The launch number is appended to the event name, but it is only sent when the count is
        // 1.
        String firstOpenEvent = ByteStrings.decode(new byte[]{}, new byte[]{}) + count;
        if (count == 1) {
            Tracker.logEventDefault(firstOpenEvent, null, 2, null);
            Adjust.trackEvent(new AdjustEvent(ByteStrings.decode(new byte[]{}, new byte[]{})));
        }
        final long lastSecurityOpenTime = KvStore.getLong(ByteStrings.decode(new byte[]{}, new byte[]{}));
        final long securityOpenWindowMinutes = Config.getLong(ByteStrings.decode(new byte[]{}, new byte[]{}));
        final long securityOpenDailyCountMax = Config.getLong(ByteStrings.decode(new byte[]{}, new byte[]{}));
        // Minutes become milliseconds as 60 * minutes * 1000 in long arithmetic, so 5 minutes
        // gives 300000 ms; the launch count must also not exceed the configured maximum.
        if (System.currentTimeMillis() - lastSecurityOpenTime <= 60 * securityOpenWindowMinutes * 1000 && count <= securityOpenDailyCountMax) {
            final long securityOpenCount = Config.getLong(ByteStrings.decode(new byte[]{}, new byte[]{}));
            final long tag = Config.getLong(ByteStrings.decode(new byte[]{}, new byte[]{}));
            // The same five values go to Tracker here and to AppLog below under matching parameter
            // keys.
            Tracker.logEvent(ByteStrings.decode(new byte[]{}, new byte[]{}),
                new TrackParam(ByteStrings.decode(new byte[]{}, new byte[]{}), securityOpenCount),
                new TrackParam(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{})),
                new TrackParam(ByteStrings.decode(new byte[]{}, new byte[]{}), securityOpenWindowMinutes),
                new TrackParam(ByteStrings.decode(new byte[]{}, new byte[]{}), securityOpenDailyCountMax),
                new TrackParam(ByteStrings.decode(new byte[]{}, new byte[]{}), tag));
            String appLogEvent = ByteStrings.decode(new byte[]{}, new byte[]{});
            EventParams appLogParams = new EventParams();
            appLogParams.putLong(ByteStrings.decode(new byte[]{}, new byte[]{}), securityOpenCount);
            appLogParams.putString(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
            appLogParams.putLong(ByteStrings.decode(new byte[]{}, new byte[]{}), securityOpenWindowMinutes);
            appLogParams.putLong(ByteStrings.decode(new byte[]{}, new byte[]{}), securityOpenDailyCountMax);
            appLogParams.putLong(ByteStrings.decode(new byte[]{}, new byte[]{}), tag);
            AppLog.onEventV3(appLogEvent, appLogParams.getBundle());
        }
        // Written after the checks above, so they see the count before this launch is added.
        KvStore.putInt(ByteStrings.decode(new byte[]{}, new byte[]{}), count + 1);
        addLifecycleObserver();
        final Intent intent = getIntent();
        if (intent != null) {
            // The extra is set only after all launch logging has read the intent.
            intent.putExtra(ByteStrings.decode(new byte[]{}, new byte[]{}), Integer.MAX_VALUE);
        }
    }

    @Override
    protected void onDestroy() {
        // The shared current dialog is dismissed before the activity is torn down.
        DialogBuilder.current.dismiss();
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // The new extras are merged into the stored intent, replacing equal keys, so later
            // getIntent reads see them.
            getIntent().putExtras(intent);
        }
        // The new intent itself is logged, and handleIntent tolerates null.
        handleIntent(intent);
    }

    /**
     * Its constructor is private, so the static initializer below makes the only instance.
     */
    public static final class Companion {
        private Companion() {
        }
    }

    static {
        // The decoded result is not kept.
        ByteStrings.decode(new byte[]{}, new byte[]{});
        new Companion();
    }
}

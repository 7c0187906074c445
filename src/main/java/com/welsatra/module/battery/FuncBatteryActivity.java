/*
 * Runs a routed battery screen that plays a top Lottie animation, requests an interstitial ad,
 * starts a native ad load and stores a flag. When the animation ends, it passes its own intent to
 * a done screen, records a cooldown with argument 3 and finishes. The animator is created in
 * initView and used in initObservers, initPresenter and onDestroy, so initView must run first.
 * Back presses go through a flag on DialogBuilder.GUARD, which this screen and the boost screen
 * both read and set.
 */
package com.welsatra.module.battery;

import amazing.anim.AnimatorBase;
import amazing.anim.TopLottieAnimator;
import amazing.dialog.DialogBuilder;
import kotlin.jvm.functions.Function0;
import amazing.codec.ByteStrings;
import amazing.interstitial.InterstitialManager;
import amazing.nativead.AdRequestManager;
import amazing.cooldown.Cooldown;
import amazing.navigation.ActivityRouter;
import amazing.navigation.EventDispatcher;
import amazing.notify.NotificationScheduler;
import amazing.notify.ProgressNotification;
import amazing.action.ActionRunner;
import amazing.shared.KvStore;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welsatra.lib.deprecated.PbActivity;
import com.welsatra.module.R;
import com.welsatra.module.databinding.ActivityBatterySaverBinding;
import com.bytedance.applog.tracker.Tracker;

/**
 * The ARouter path lets other code open this screen by route rather than by class.
 */
@Route(path = "/JunkUI/Activity/BatterySaver")
public class FuncBatteryActivity extends PbActivity implements AnimatorBase.ViewFinder {

    /**
     * Created in initView with this activity as its ViewFinder, played in initPresenter and
     * cancelled in onDestroy; its end listener drives the move to the done screen.
     */
    private TopLottieAnimator batteryAnimator;
    /**
     * Keeps the last exit dialog built, so one that is still showing can be dismissed before a new
     * one replaces it.
     */
    private DialogBuilder exitDialog;
    /**
     * Assigned in initView; setupToolbar assumes it is already set.
     */
    Toolbar toolbar;
    private ActivityBatterySaverBinding binding;

    static {
        ByteStrings.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Makes the navigation icon call onBackPressed, so it goes through the same exit-dialog check
     * as the back key.
     */
    private void setupToolbar() {
        toolbar.setTitle(R.string.h);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                FuncBatteryActivity.this.onBackPressed();
            }
        });
    }

    /**
     * Attaches the end listener and then posts a timer that calls finishIfAlive after
     * getRemainingShowTime milliseconds.
     */
    private void startExitAnimation() {
        batteryAnimator.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // After the user confirms exit, finish has already run, so this check keeps a
                // closing screen from opening the done screen.
                if (isFinishing()) return;
                // Hands this screen's own intent, with one more decoded extra, to the done-screen
                // router, so the extras this screen was started with go along.
                Intent intent = FuncBatteryActivity.this.getIntent();
                intent.putExtra(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{},new byte[]{}));
                ActivityRouter.startDoneActivity(FuncBatteryActivity.this, null, intent);
                // This screen passes 3 to Cooldown.recordNow, while the boost screen passes 2.
                Cooldown.recordNow(3);
                FuncBatteryActivity.this.finish();
            }
        });
        // The no-argument Handler posts to the looper of the thread running this setup.
        new Handler().postDelayed(() -> finishIfAlive(), getRemainingShowTime());
    }

    /**
     * The isFinishing check stops a timer that fires after exit from touching the animator of a
     * closing screen.
     */
    private void finishIfAlive() {
        if (isFinishing()) return;
        batteryAnimator.markFinished();
    }

    /**
     * Dismissing first means two exit dialogs never stack; confirming finishes this activity.
     */
    private void showExitDialog() {
        if (exitDialog != null && exitDialog.isShowing()) {
            exitDialog.dismiss();
        }
        exitDialog = new DialogBuilder(this)
                .setTitle(getString(R.string.e))
                .setMessage(getString(R.string.d))
                .setOnConfirm(new Function0() {
                    @Override
                    public Object invoke() {
                        FuncBatteryActivity.this.finish();
                        return null;
                    }
                });
        exitDialog.show();
    }

    /**
     * Implements AnimatorBase.ViewFinder so the animator can look up its views through this
     * activity.
     */
    @Override
    public <T extends View> T findView(int id) {
        return findViewById(id);
    }
    /**
     * Sets up the toolbar and the animator, which the later lifecycle hooks use without null
     * checks.
     */
    @Override
    protected void initView() {
        TextView textView = findViewById(R.id.u0);
        AppCompatImageView stop = findViewById(R.id.H);
        RelativeLayout animRoot = findViewById(R.id.i0);
        RelativeLayout bottomRoot = findViewById(R.id.j0);

        this.toolbar = findViewById(R.id.p0);
        this.batteryAnimator = new TopLottieAnimator(this);
    }

    /**
     * Inflates the view binding and returns its root as the screen layout.
     */
    @Override
    public View getContentView()  {
        binding = ActivityBatterySaverBinding.inflate(getLayoutInflater());
        return binding.getRoot();

    }

    @Override
    protected void initListener() {
        super.initListener();
        getIntent().getStringExtra(ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Wires the toolbar and the end listener, then requests the ads and stores true under a
     * decoded key.
     */
    @Override
    protected void initObservers() {
        super.initObservers();
        setupToolbar();
        startExitAnimation();
        InterstitialManager.INSTANCE.showAd(this, ByteStrings.decode(new byte[]{}, new byte[]{}));
        AdRequestManager.INSTANCE.load(ByteStrings.decode(new byte[]{}, new byte[]{}));
        KvStore.putBoolean(ByteStrings.decode(new byte[]{}, new byte[]{}), true);
    }

    /**
     * Adds a decoded extra to the intent before dispatching it, so the dispatched intent carries
     * it, then starts the animation.
     */
    @Override
    protected void initPresenter() {
        super.initPresenter();
        getIntent().putExtra(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
        EventDispatcher.dispatchSecond(ByteStrings.decode(new byte[]{}, new byte[]{}), getIntent());
        batteryAnimator.play();
        ActionRunner.run(this, () -> {
            return null;
        });
    }

    // The first back press shows an exit confirmation dialog instead of leaving.
    @Override
    public void onBackPressed() {
        // The flag lives on the shared DialogBuilder.GUARD rather than on this activity, so the
        // boost screen sees the same value.
        DialogBuilder.Guard guard = DialogBuilder.GUARD;
        if (!guard.isExitDialogShown()) {
            // The dialog is shown before the flag is set, so only the first press is held back and
            // later presses take the default path.
            showExitDialog();
            guard.setExitDialogShown(true);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the animation before the base teardown runs.
        batteryAnimator.cancel();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On every resume, sets the progress notification to 1 and cancels a scheduled
        // notification under a decoded key.
        ProgressNotification.INSTANCE.setProgress(1);
        NotificationScheduler.Companion.cancelNotification(ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
}

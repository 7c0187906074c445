/*
 * Runs a routed boost screen that plays a progress Lottie animation while a percentage counter
 * climbs from 0 to 100. It then passes its own intent to a done screen, finishes with a fade and
 * records a cooldown with argument 2. The scan animation's start callback runs a ValueAnimator
 * whose values feed percentCounter, which reports each value back through onValueChanged into
 * percentText. initObservers creates the counter and requests the ads, while initPresenter creates
 * and plays the animator and attaches its listener. Back handling uses the same
 * DialogBuilder.GUARD flag as the battery screen.
 */
package com.welsatra.module.boost;

import amazing.anim.AnimatorBase;
import amazing.anim.ProgressLottieAnimator;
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
import amazing.util.AnimatedLong;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welsatra.lib.deprecated.PbActivity;
import com.welsatra.module.R;
import com.welsatra.module.databinding.ActivityPhoneBoostBinding;
import com.bytedance.applog.tracker.Tracker;

/**
 * The ARouter path lets other code open this screen by route rather than by class.
 */
@Route(path = "/JunkUI/Activity/PhoneBoost")
public class FuncBoostActivity extends PbActivity implements AnimatedLong.ValueListener, AnimatorBase.ViewFinder {

    /**
     * Created in initObservers with this activity as its listener; it must exist before the scan
     * starts, because onValueUpdate calls it without a null check.
     */
    private AnimatedLong percentCounter;
    /**
     * Created and played in initPresenter; onDestroy cancels it without a null check, so it
     * assumes initPresenter has run.
     */
    private ProgressLottieAnimator scanAnimator;
    private DialogBuilder exitDialog;
    /**
     * Stays null until initView runs, which onValueChanged checks for.
     */
    private TextView percentText;
    private ActivityPhoneBoostBinding binding;
    Toolbar toolbar;

    /**
     * Colours and titles the toolbar, and makes the navigation icon call onBackPressed, so it goes
     * through the exit-dialog check.
     */
    private void setupToolbar() {
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.a));
        toolbar.setTitle(R.string.J);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                FuncBoostActivity.this.onBackPressed();
            }
        });
    }

    /**
     * The isFinishing check stops a timer that fires after exit from touching the animator of a
     * closing screen.
     */
    private void finishIfAlive() {
        if (isFinishing()) return;
        scanAnimator.markFinished();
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
                        FuncBoostActivity.this.finish();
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
     * Shows the raw number, so a value of 42 becomes the text 42.
     */
    @Override
    public void onValueChanged(long v) {
        if (percentText != null) {
            percentText.setText(String.valueOf(v));
        }
    }

    /**
     * Finds only the toolbar and the percent text; the animator is created later, in
     * initPresenter.
     */
    @Override
    protected void initView() {
        this.toolbar = findViewById(R.id.p0);
        RelativeLayout parent = findViewById(R.id.c0);
        this.percentText = findViewById(R.id.C0);
    }

    @Override
    public View getContentView() {
        binding = ActivityPhoneBoostBinding.inflate(getLayoutInflater());
        return binding.getRoot();

    }
    @Override
    protected void initListener() {
        super.initListener();
    }

    /**
     * The counter is created here because the scan animation's update callback uses it directly.
     */
    @Override
    protected void initObservers() {
        super.initObservers();
        setupToolbar();
        this.percentCounter = new AnimatedLong();
        percentCounter.setListener(this);
        InterstitialManager.INSTANCE.showAd(this, ByteStrings.decode(new byte[]{}, new byte[]{}));
        AdRequestManager.INSTANCE.load(ByteStrings.decode(new byte[]{}, new byte[]{}));
        // Adds a decoded extra to the intent before dispatching it, so the dispatched intent
        // includes it.
        getIntent().putExtra(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
        EventDispatcher.dispatchSecond(ByteStrings.decode(new byte[]{}, new byte[]{}), getIntent());
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // Resets the progress notification and cancels a scheduled one before the scan begins.
        ProgressNotification.INSTANCE.reset();
        NotificationScheduler.Companion.cancelNotification(ByteStrings.decode(new byte[]{}, new byte[]{}));
        this.scanAnimator = new ProgressLottieAnimator(this);
        scanAnimator.play();
        // The 1 ms post runs finishIfAlive on a later looper pass, after the listener below has
        // already been attached in this same method.
        new Handler().postDelayed(() -> finishIfAlive(), 1L);
        scanAnimator.addAnimatorListener(new Animator.AnimatorListener() {

            // ofInt produces Integer values, so the string form parses back cleanly; for example
            // 57 becomes 57 and the counter animates to it.
            private void onValueUpdate(ValueAnimator animation) {
                percentCounter.animateTo(Integer.parseInt(animation.getAnimatedValue().toString()));
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Passes this screen's own intent, with one more decoded extra, to the done-screen
                // router.
                Intent intent = FuncBoostActivity.this.getIntent();
                intent.putExtra(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
                ActivityRouter.startDoneActivity(FuncBoostActivity.this, null, intent);
                FuncBoostActivity.this.finish();
                // Called right after finish so the exit uses the framework fade animations.
                FuncBoostActivity.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                // This screen passes 2 to Cooldown.recordNow, while the battery screen passes 3.
                Cooldown.recordNow(2);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationStart(Animator animation) {
                // Reveals the view with id Q as soon as the scan starts.
                FuncBoostActivity.this.findViewById(R.id.Q).setVisibility(View.VISIBLE);
                // Counts the displayed percentage up to 100 while the scan animation runs.
                ValueAnimator animator = ValueAnimator.ofInt(new int[]{0, 100});
                // Ends the count 1000 ms before the scan, so a 5000 ms scan gives a 4000 ms count;
                // a scan shorter than 1000 ms gives a negative value, which setDuration rejects
                // with IllegalArgumentException.
                animator.setDuration(FuncBoostActivity.this.scanAnimator.getDuration() - 1000);
                animator.addUpdateListener(valueAnimator -> {
                    this.onValueUpdate(valueAnimator);
                });
                // The accelerating curve makes the number rise slowly at first and faster near
                // 100.
                animator.setInterpolator(new AccelerateInterpolator());
                animator.start();
            }
        });
        ActionRunner.run(this, () -> {
            return null;
        });
    }

    // The first back press shows an exit confirmation dialog instead of leaving.
    @Override
    public void onBackPressed() {
        // The flag lives on the shared DialogBuilder.GUARD, so the battery screen sees the same
        // value.
        DialogBuilder.Guard guard = DialogBuilder.GUARD;
        if (!guard.isExitDialogShown()) {
            showExitDialog();
            guard.setExitDialogShown(true);
            return;
        }
        super.onBackPressed();
    }
    @Override
    protected void onDestroy() {
        // The counter is null-checked because it is created in initObservers, while the animator
        // is cancelled without a check.
        scanAnimator.cancel();
        if (this.percentCounter != null) {
            percentCounter.cancelAnimation();
        }
        super.onDestroy();
    }
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}

/*
 * Plays a Lottie animation on this screen and, when the animation ends, bumps a stored counter,
 * opens the done screen through ActivityRouter and closes itself. The PbActivity base calls the
 * overridden hooks. initView must run before initObservers, because setupToolbar and the title
 * text use the views that initView finds. setupAnimator, reached from initObservers, must run
 * before initPresenter and onDestroy, because both of those use the animator. On entry the screen
 * also shows an interstitial, loads a native ad and updates notifications, and the first back
 * press shows a confirm dialog instead of leaving.
 */
package com.welsatra.module.cpucooler;

import amazing.action.ActionRunner;
import amazing.anim.AnimatorBase;
import amazing.anim.MiddleLottieAnimator;
import kotlin.jvm.functions.Function0;
import amazing.codec.ByteStrings;
import amazing.cooldown.Cooldown;
import kotlin.Unit;
import amazing.dialog.DialogBuilder;
import amazing.interstitial.InterstitialManager;
import amazing.nativead.AdRequestManager;
import amazing.navigation.ActivityRouter;
import amazing.navigation.EventDispatcher;
import amazing.notify.NotificationScheduler;
import amazing.notify.ProgressNotification;
import amazing.shared.KvStore;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welsatra.lib.deprecated.PbActivity;
import com.welsatra.module.R;
import com.welsatra.module.databinding.ActivityCpuCoolerBinding;

@Route(path = "/JunkUI/Activity/CUPCooler")
public class FuncCpuActivity extends PbActivity  implements AnimatorBase.ViewFinder{
	/**
	 * Kept only so getContentView can return its root; the screen's views are looked up by id in
	 * initView instead.
	 */
	private ActivityCpuCoolerBinding binding;

    Toolbar toolbar;

    TextView titleView;

    private DialogBuilder dialogBuilder;

    /**
     * Created in setupAnimator and used later by startFinishAnimation and onDestroy, so those
     * calls depend on it being set first.
     */
    private MiddleLottieAnimator animator;

    private void setupToolbar() {
        toolbar.setTitle(R.string.m);
        toolbar.setBackgroundColor(Color.TRANSPARENT);
        toolbar.setNavigationOnClickListener(this::onNavigationClick);

    }

    private void setupAnimator() {
        // The activity is passed both as the context and as the ViewFinder, so the animator
        // reaches its views through findView below.
        animator = new MiddleLottieAnimator(this, this);
        animator.play();
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    private void showExitDialog() {
        // Dismiss a dialog that is still showing before the field is overwritten, so the old one
        // does not stay on screen with nothing referring to it.
        if (dialogBuilder != null && dialogBuilder.isShowing()) {
            dialogBuilder.dismiss();
        }
        dialogBuilder = new DialogBuilder(this)
                .setTitle(getString(R.string.e))
                .setMessage(getString(R.string.d))
                .setOnConfirm(new Function0() {
					@Override
					public Object invoke() {
						// Confirming closes the activity directly, without going through
						// onBackPressed again.
						finish();
						return null;
					}
				});
        dialogBuilder.show();
    }

    private void startFinishAnimation() {
        animator.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Stop here if the activity is already closing, for example after the exit dialog
                // was confirmed, so the counter is not bumped and the done screen is not opened
                // for a screen that is leaving.
                if (isFinishing()) {
                    return;
                }
                // Read, add one, write back: a stored 3 becomes 4, and a key that has not been
                // written yet is read through KvStore's own default.
                int count = KvStore.getInt(ByteStrings.decode(new byte[]{}, new byte[]{}));
                KvStore.putInt(ByteStrings.decode(new byte[]{}, new byte[]{}), count + 1);
                // The launching intent, with one more extra, is what gets handed to the done
                // screen, so extras added in initObservers travel along too.
                Intent intent = getIntent();
				intent.putExtra(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
                ActivityRouter.startDoneActivity(FuncCpuActivity.this,null,intent);
                finish();
                // Set right after finish so the change to the done screen cross-fades.
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                // The cooldown is stamped only when the animation ran to its end, not when the
                // user leaves early.
                Cooldown.recordNow(4);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        // The end listener is added before markFinished is called, so it is already attached
        // whenever the animator reports its end.
        animator.markFinished();
    }

    @Override
    public <T extends View> T findView(int i) {
        // The ViewFinder lookup simply uses the activity's own view tree.
        return findViewById(i);
    }

    @Override
    protected void initView() {
        // Both views come from the layout inflated in getContentView.
        toolbar = findViewById(R.id.p0);
        titleView = findViewById(R.id.B0);
    }

    @Override
    public View getContentView() {
         binding = ActivityCpuCoolerBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initListener() {
        // Runs four side effects once on entry: an interstitial for this screen, a native ad load,
        // a progress value of 1 for the notification updater and cancelling one scheduled
        // notification, each keyed by a decoded string.
        InterstitialManager.INSTANCE.showAd(this,ByteStrings.decode(new byte[]{}, new byte[]{}));
        AdRequestManager.INSTANCE.load(ByteStrings.decode(new byte[]{}, new byte[]{}));
		ProgressNotification.updater.update(1);
        NotificationScheduler.INSTANCE.cancelNotification(ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    protected void initObservers() {
        setupToolbar();
        setupAnimator();
        titleView.setText(R.string.P);
        // An extra is added to the launching intent before it is dispatched. The same intent
        // object is reused when the done screen opens.
        Intent intent = getIntent();
        intent.putExtra(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{}));
        EventDispatcher.dispatchSecond(ByteStrings.decode(new byte[]{}, new byte[]{}), intent);
        // The flag is set to true each time the screen is set up, whether or not the run
        // completes.
        KvStore.putBoolean(ByteStrings.decode(new byte[]{}, new byte[]{}), true);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // Needs the animator that setupAnimator created.
        startFinishAnimation();
        // The callback given to ActionRunner does nothing and returns null.
        ActionRunner.run(this, FuncCpuActivity::emptyUnit);
    }

    private static Unit emptyUnit() {
        return null;
    }

    // The exit dialog is shown only once; later back presses leave directly.
    @Override
    public void onBackPressed() {
        // GUARD is reached through the DialogBuilder class, not through this activity, so the
        // show-once rule is shared by every instance of this screen.
        if (!DialogBuilder.GUARD.isExitDialogShown()) {
            showExitDialog();
            DialogBuilder.GUARD.setExitDialogShown(true);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The animation is cancelled before the base class tears down, so it stops together with
        // the activity.
        animator.cancel();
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

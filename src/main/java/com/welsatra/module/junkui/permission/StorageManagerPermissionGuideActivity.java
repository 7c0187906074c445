/*
 * Shows a full-width window, 130dp tall and anchored at the bottom. It displays a title and an
 * optional message from the launching intent, cycles a background colour and slides an image
 * across, then closes itself. Both animators are built in a runnable posted to the background
 * view, so its width is known. The slide's end finishes the activity. Two clickable views also
 * close it, onStop finishes it whenever the activity stops, and onDestroy cancels whichever
 * animators exist.
 */
package com.welsatra.module.junkui.permission;

import amazing.codec.ByteStrings;
import com.alibaba.android.arouter.launcher.ARouter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welsatra.module.R;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.applog.tracker.Tracker;

@Route(path = "/JunkUI/Activity/ToastPerm")
public class StorageManagerPermissionGuideActivity extends Activity {

  /**
   * Key of the intent extra read in onCreate; when the extra is missing, the layout's own message
   * text stays.
   */
  private static final String messageExtraKey = ByteStrings.decode(new byte[]{}, new byte[]{});

  /**
   * Both animators stay null until the posted runnable runs, which is why onDestroy checks them
   * for null.
   */
  private ObjectAnimator shakeAnimator;
  private ObjectAnimator backgroundAnimator;

  @Override
  public void finish() {
    try {
      getWindow().getDecorView().setAlpha(0f);
      super.finish();
    } catch (Throwable e) {
      //do nothing
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Router自动注入
    ARouter.getInstance().inject(this);

    //竖屏显示
    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    } else {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    setContentView(R.layout.s);

    {
      // 设置底部显示
      getWindow().getAttributes().gravity = Gravity.BOTTOM;
      getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
      getWindow().getAttributes().height = SizeUtils.dp2px(130.0f);
      getWindow().setAttributes(getWindow().getAttributes());

      // 窗口外的触摸事件传递给下层窗口
      getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
    }

    final ImageView imageView = findViewById(R.id.J);
    final View backgroundView = findViewById(R.id.V0);

    final TextView title = findViewById(R.id.F0);
    final TextView message = findViewById(R.id.D0);

    // getStringExtra returns null for an absent key, so only a present extra replaces the text.
    String messageContent = getIntent().getStringExtra(messageExtraKey);
    if (messageContent != null) {
      message.setText(messageContent);
    }
    title.setText(getString(R.string.C));

    backgroundView.post(new Runnable() {
      @Override
      public void run() {
        // The cast requires the view's background to be a GradientDrawable, otherwise a
        // ClassCastException is thrown inside this runnable.
        final GradientDrawable drawable = (GradientDrawable) backgroundView.getBackground();
        // Interpolates the colour in ARGB between 0xFFC6C5C5 and 0xFFFF5774 over 1 s, restarting
        // forever until onDestroy cancels it.
        backgroundAnimator =
            ObjectAnimator.ofArgb(drawable, ByteStrings.decode(new byte[]{}, new byte[]{}), 0xFFC6C5C5, 0xFFFF5774);
        backgroundAnimator.setDuration(1000);
        backgroundAnimator.setRepeatCount(ValueAnimator.INFINITE);
        backgroundAnimator.setRepeatMode(ValueAnimator.RESTART);
        backgroundAnimator.start();

        // The end value is the background width minus 50 px, so a view 1080 px wide gives 0 to
        // 1030. Six runs of 1 s mean about 6 seconds pass before the listener finishes the
        // activity.
        shakeAnimator = ObjectAnimator.ofFloat(imageView, ByteStrings.decode(new byte[]{}, new byte[]{}), 0,
            + backgroundView.getWidth() - 50);
        shakeAnimator.setDuration(1000);
        shakeAnimator.setRepeatCount(5);
        shakeAnimator.setRepeatMode(ValueAnimator.RESTART);
        shakeAnimator.addListener(new Animator.AnimatorListener() {
          @Override
          public void onAnimationStart(Animator animation) {
          }

          @Override
          public void onAnimationEnd(Animator animation) {
            // Also reached when onDestroy cancels the animator, since a cancel on an
            // ObjectAnimator is followed by onAnimationEnd.
            finish();
          }

          @Override
          public void onAnimationCancel(Animator animation) {

          }

          @Override
          public void onAnimationRepeat(Animator animation) {
          }
        });
        shakeAnimator.start();
      }
    });

    // The two views found as R.id.G and R.id.k0 each record the click and then close the window.
    findViewById(R.id.G).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Tracker.onClick(v);
        finish();
      }
    });

    findViewById(R.id.k0).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Tracker.onClick(v);
        finish();
      }
    });
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The background animator repeats infinitely, so it keeps running unless it is cancelled here.
    if (shakeAnimator != null) {
      shakeAnimator.cancel();
    }
    if (backgroundAnimator != null) {
      backgroundAnimator.cancel();
    }
  }

  @Override
  protected void onStop() {
    super.onStop();
    // 只要执行了onStop() 就退出
    finish();
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // Same tracking hook as for clicks: the touch is recorded, then dispatched as usual.
    Tracker.dispatchTouchEvent(ev);
    return super.dispatchTouchEvent(ev);
  }
}

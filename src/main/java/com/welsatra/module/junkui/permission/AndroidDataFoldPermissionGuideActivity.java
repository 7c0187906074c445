/*
 * Shows a short strip at the bottom of the screen that shakes its layout root and then closes
 * itself. onCreate sizes the window and lets outside touches reach the windows beneath. It then
 * posts the animation so that it starts after layout. The end of the animation, or the activity
 * stopping, calls finish, which first hides the decor view and swallows any error.
 */
package com.welsatra.module.junkui.permission;

import kotlin.jvm.internal.Intrinsics;
import amazing.codec.ByteStrings;
import com.alibaba.android.arouter.launcher.ARouter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welsatra.module.R;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.applog.tracker.Tracker;

@Route(path = "/JunkUI/Activity/FolderPerm")
public final class AndroidDataFoldPermissionGuideActivity extends Activity {

  /**
   * Animates a decoded property of root through 0, 40, 0. At 500 ms with 5 repeats it runs 6
   * times, about 3 seconds, before onAnimationEnd finishes the activity. The Intrinsics checks
   * throw on a null root or activity.
   */
  private static final void playShakeAndFinish(View root, final AndroidDataFoldPermissionGuideActivity activity) {
    Intrinsics.checkNotNullParameter(root, ByteStrings.decode(new byte[]{}, new byte[]{}));
    Intrinsics.checkNotNullParameter(activity, ByteStrings.decode(new byte[]{}, new byte[]{}));
    ObjectAnimator animator = ObjectAnimator.ofFloat(root,
        ByteStrings.decode(new byte[]{}, new byte[]{}),
        0f, 40f, 0f);
    animator.setDuration(500);
    animator.setRepeatCount(5);
    animator.setRepeatMode(ValueAnimator.RESTART);
    animator.addListener(new Animator.AnimatorListener() {
      @Override
      public void onAnimationStart(Animator animation) {
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        activity.finish();
      }

      @Override
      public void onAnimationCancel(Animator animation) {
      }

      @Override
      public void onAnimationRepeat(Animator animation) {
      }
    });
    animator.start();
  }

  @Override
  public void finish() {
    try {
      // Setting alpha to 0 makes the content invisible before the finish transition; the catch
      // keeps any failure in finishing from reaching the caller.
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

    setContentView(R.layout.r);

    {
      // 设置底部显示
      getWindow().getAttributes().gravity = Gravity.BOTTOM;
      // verticalMargin is a fraction of the screen height, so with bottom gravity the 50dp
      // full-width strip sits a tenth of the height above the edge.
      getWindow().getAttributes().verticalMargin = 0.1f;
      getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
      getWindow().getAttributes().height = SizeUtils.dp2px(50.0f);
      // The attribute object is edited in place, and the changes only apply once it is passed back
      // through setAttributes.
      getWindow().setAttributes(getWindow().getAttributes());

      // 窗口外的触摸事件传递给下层窗口
      getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
    }

    final View root = findViewById(R.id.B0);
    Intrinsics.checkNotNullExpressionValue(root, ByteStrings.decode(new byte[]{}, new byte[]{}));

    // Posting defers the start until root has been laid out.
    root.post(() -> playShakeAndFinish(root, this));
  }

  @Override
  protected void onStop() {
    super.onStop();
    // 只要执行了onStop() 就退出
    finish();
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // Each touch is reported to the tracker before normal dispatch; the framework's return value
    // is passed through unchanged.
    Tracker.dispatchTouchEvent(ev);
    return super.dispatchTouchEvent(ev);
  }
}

/*
 * Inflates the battery-saver layout and checks that six expected child views are present before
 * wrapping it. inflate loads R.layout.a, adds it to the parent on request and hands the root to
 * bind. bind looks the ids up in a fixed order and throws a NullPointerException naming the first
 * one it cannot find. Only the root is kept and exposed through getRoot.
 */
package com.welsatra.module.databinding;

import amazing.codec.ByteStrings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welsatra.module.R;

public final class ActivityBatterySaverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Receives every checked child but stores only the root.
   */
  private ActivityBatterySaverBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView center, @NonNull RelativeLayout contentFrame,
      @NonNull RelativeLayout done, @NonNull ViewToolbarBinding toolbar,
      @NonNull TextView toolbarTitle, @NonNull BatterySaverDoneViewBinding view) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatterySaverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatterySaverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply, but attaching is done by the next step. A
    // true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatterySaverBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block past the return and reaches the error path, with id still
    // holding the id that failed. If R.id.C is missing, for example, the message names R.id.C.
    missingId: {
      id = R.id.w;
      LottieAnimationView center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.C;
      RelativeLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.i0;
      RelativeLayout done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.p0;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so it is bound through its own binding class rather
      // than used as a plain view.
      ViewToolbarBinding toolbarBinding = ViewToolbarBinding.bind(toolbar);

      id = R.id.u0;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.I0;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      // This included child is also wrapped by its own binding before the result is built.
      BatterySaverDoneViewBinding viewBinding = BatterySaverDoneViewBinding.bind(view);

      return new ActivityBatterySaverBinding((RelativeLayout) rootView, center, contentFrame, done,
          toolbarBinding, toolbarTitle, viewBinding);
    }
    // The failing numeric id is turned into its resource name and appended to the decoded prefix
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ByteStrings.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}

/*
 * Inflates and binds a layout whose root is a RelativeLayout holding a Lottie animation, a back
 * row, two container layouts and two text views. inflate produces the root view and defers to
 * bind, which looks for the children by id in order and reports the first one it cannot find. A
 * successful bind yields a binding whose getRoot returns that root.
 */
package com.welsatra.module.databinding;

import amazing.codec.ByteStrings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welsatra.module.R;

public final class ActivityPhoneBoostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityPhoneBoostBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView cleanAnim, @NonNull LinearLayout llBack,
      @NonNull RelativeLayout rlAd, @NonNull RelativeLayout rlCleanAnimContainer,
      @NonNull ConstraintLayout rlCleanResultContainer, @NonNull TextView subTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneBoostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root rather than parent, so bind receives
    // the right view; attaching is done explicitly afterwards.
    View root = inflater.inflate(R.layout.g, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneBoostBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each assignment to id comes right before its lookup, so a break leaves id naming the child
    // that was missing.
    missingId: {
      id = R.id.e;
      LottieAnimationView cleanAnim = ViewBindings.findChildViewById(rootView, id);
      if (cleanAnim == null) {
        break missingId;
      }

      id = R.id.Q;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      // rlAd is the root itself cast to RelativeLayout, so it needs no lookup and id is left
      // unchanged.
      RelativeLayout rlAd = (RelativeLayout) rootView;

      id = R.id.g0;
      RelativeLayout rlCleanAnimContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlCleanAnimContainer == null) {
        break missingId;
      }

      id = R.id.h0;
      ConstraintLayout rlCleanResultContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlCleanResultContainer == null) {
        break missingId;
      }

      id = R.id.C0;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.H0;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the cast requires the layout's root to be
      // a RelativeLayout.
      return new ActivityPhoneBoostBinding((RelativeLayout) rootView, cleanAnim, llBack, rlAd,
          rlCleanAnimContainer, rlCleanResultContainer, subTitle, title);
    }
    // Turns the failing id into its full resource name, which is appended to a decoded message
    // prefix for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ByteStrings.decode(new byte[]{},
    new byte[]{}).concat(missingId));
  }
}

/*
 * Binds layout R.layout.aj, whose FrameLayout root must contain a LottieAnimationView under
 * R.id.mn and a TextView under R.id.uk. inflate builds the tree and hands the root to bind, which
 * checks each lookup in turn and builds the binding only when both succeed. getRoot is the only
 * accessor.
 */
package com.welsatra.cleaner.databinding;

import amazing.codec.ByteStrings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welsatra.security.R;

public final class ActivityTestLottieBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityTestLottieBinding(@NonNull FrameLayout rootView, @NonNull LottieAnimationView lottie,
      @NonNull TextView tip) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestLottieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and then added by hand if requested, so bind always
    // receives the inflated FrameLayout and not parent.
    View root = inflater.inflate(R.layout.aj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestLottieBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.mn;
      // ViewBindings.findChildViewById searches only below rootView, so an id set on the root
      // itself does not satisfy this lookup.
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.uk;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      return new ActivityTestLottieBinding((FrameLayout) rootView, lottie, tip);
    }
    // If R.id.mn is found but R.id.uk is not, id is R.id.uk here. getResourceName turns it into a
    // package:type/entry string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ByteStrings.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}

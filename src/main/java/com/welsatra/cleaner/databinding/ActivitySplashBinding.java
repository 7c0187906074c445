/*
 * Turns the splash layout R.layout.ah into typed references to its two included sections. Either
 * inflate overload builds the view tree and passes its root to bind, or bind can be called on a
 * view that is already inflated. bind finds each section by id, wraps it in its own nested
 * binding, and the private constructor stores the results. getRoot returns the LinearLayout at the
 * top of the tree.
 */
package com.welsatra.cleaner.databinding;

import amazing.codec.ByteStrings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatra.security.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutSplashFirstBinding splashFirst;

  @NonNull
  public final LayoutSplashSecondBinding splashSecond;

  private ActivitySplashBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutSplashFirstBinding splashFirst,
      @NonNull LayoutSplashSecondBinding splashSecond) {
    this.rootView = rootView;
    this.splashFirst = splashFirst;
    this.splashSecond = splashSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply layout params without attaching.
    // LayoutInflater.inflate with true would return parent rather than the new root, so the root
    // is attached by hand below, and parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.ah, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.iu;
      View splashFirst = ViewBindings.findChildViewById(rootView, id);
      if (splashFirst == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, so a missing view inside the first
      // section throws from that binding before R.id.ry is checked.
      LayoutSplashFirstBinding binding_splashFirst = LayoutSplashFirstBinding.bind(splashFirst);

      id = R.id.ry;
      View splashSecond = ViewBindings.findChildViewById(rootView, id);
      if (splashSecond == null) {
        break missingId;
      }
      LayoutSplashSecondBinding binding_splashSecond = LayoutSplashSecondBinding.bind(splashSecond);

      return new ActivitySplashBinding((LinearLayout) rootView, binding_splashFirst,
          binding_splashSecond);
    }
    // id still holds the last id tried. For example, if R.id.iu is found but R.id.ry is not, id is
    // R.id.ry and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ByteStrings.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}

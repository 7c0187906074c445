/*
 * Inflates and binds a layout made of a FrameLayout root with no child lookups; bind just wraps
 * the given view, so getRoot returns exactly the view that was passed in or inflated.
 */
package com.welsatra.module.databinding;

import amazing.codec.ByteStrings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welsatra.module.R;

public final class AdContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private AdContainerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the returned view the FrameLayout itself; it is added to
    // parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdContainerBinding bind(@NonNull View rootView) {
    // A null root fails here with NullPointerException rather than at the cast below.
    if (rootView == null) {
      throw new NullPointerException(ByteStrings.decode(new byte[]{},
      new byte[]{}));
    }

    // The cast throws ClassCastException if the view is not a FrameLayout.
    return new AdContainerBinding((FrameLayout) rootView);
  }
}

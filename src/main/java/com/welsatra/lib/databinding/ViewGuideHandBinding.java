/*
 * Binding for the guide hand layout, which has no child views looked up by id, so it holds only
 * the FrameLayout root. inflate produces the view and bind wraps it.
 */
package com.welsatra.lib.databinding;

import amazing.codec.ByteStrings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welsatra.lib.R;

public final class ViewGuideHandBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewGuideHandBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuideHandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the inflated root rather than the parent. A true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_guide_hand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideHandBinding bind(@NonNull View rootView) {
    // Rejects a null root up front, since the cast below would let null through and leave a
    // binding with no root.
    if (rootView == null) {
      throw new NullPointerException(ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    return new ViewGuideHandBinding((FrameLayout) rootView);
  }
}

/*
 * Inflates R.layout.b, which FuncCpuActivity uses as its content, and checks that four child views
 * exist before wrapping the root. bind checks them in the order center, contentFrame, toolbar and
 * title and throws a NullPointerException naming the first id that is missing. Only the root is
 * kept. The activity finds R.id.p0 and R.id.B0 again through findViewById.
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

public final class ActivityCpuCoolerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The child views are checked by bind but not stored here.
   */
  private ActivityCpuCoolerBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView center, @NonNull RelativeLayout contentFrame,
      @NonNull ViewToolbarBinding toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCpuCoolerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCpuCoolerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, because the root is added to it by
    // hand.
    View root = inflater.inflate(R.layout.b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCpuCoolerBinding bind(@NonNull View rootView) {
    int id;
    // A break carries the failing id to the error path below. If only R.id.B0 is absent, the first
    // three lookups pass and the message names B0.
    missingId: {
      id = R.id.w;
      LottieAnimationView center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.d0;
      RelativeLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.p0;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar child is an included layout wrapped by its own binding.
      ViewToolbarBinding toolbarBinding = ViewToolbarBinding.bind(toolbar);

      id = R.id.B0;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ActivityCpuCoolerBinding((RelativeLayout) rootView, center, contentFrame,
          toolbarBinding, toolbarTitle);
    }
    // getResourceName makes the message readable by naming the resource instead of giving its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ByteStrings.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}

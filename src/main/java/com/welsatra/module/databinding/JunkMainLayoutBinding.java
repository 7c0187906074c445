/*
 * Binds the main RelativeLayout screen, checking five descendants in order: a GuideClickButton
 * (R.id.k), a FrameLayout (R.id.z), a RelativeLayout (R.id.A), a RecyclerView (R.id.Z) and a plain
 * View (R.id.R0). Besides getRoot, it exposes the FrameLayout and the last View as public final
 * fields, set once in the constructor from bind's lookups.
 */
package com.welsatra.module.databinding;

import amazing.codec.ByteStrings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatra.lib.view.GuideClickButton;
import com.welsatra.module.R;

public final class JunkMainLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the FrameLayout found at R.id.z. It is non-null because bind throws before construction
   * if that lookup fails.
   */
  @NonNull
  public final FrameLayout frameContainer;

  /**
   * Holds the View found at R.id.R0, the last id bind checks.
   */
  @NonNull
  public final View shadow;

  private JunkMainLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull GuideClickButton btnClean, @NonNull FrameLayout frameContainer,
      @NonNull RelativeLayout include, @NonNull RecyclerView rv, @NonNull View shadow) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.shadow = shadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; attaching happens afterwards, and
    // only when requested.
    View root = inflater.inflate(R.layout.t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkMainLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in a fixed order and stop at the first miss. For example, with k, z and A
      // present but Z absent, id still holds R.id.Z at the break and R0 is never searched.
      id = R.id.k;
      GuideClickButton btnClean = ViewBindings.findChildViewById(rootView, id);
      if (btnClean == null) {
        break missingId;
      }

      id = R.id.z;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.A;
      RelativeLayout include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }

      id = R.id.Z;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.R0;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      return new JunkMainLayoutBinding((RelativeLayout) rootView, btnClean, frameContainer, include,
          rv, shadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ByteStrings.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}

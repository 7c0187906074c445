/*
 * Inflates and binds a list item layout whose RelativeLayout root holds an app icon, a checkbox
 * and two text views. inflate passes the new root to bind, which looks up the four children in
 * order and throws naming the first missing one; getRoot returns the root.
 */
package com.welsatra.module.databinding;

import amazing.codec.ByteStrings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatra.module.R;

public final class ItemCacheDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemCacheDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAppIcon,
      @NonNull CheckBox selectCb, @NonNull TextView tvAppSize, @NonNull TextView tvAppTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCacheDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCacheDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached gives bind the item's own RelativeLayout root; parent only supplies
    // layout params unless attachToParent adds the view.
    View root = inflater.inflate(R.layout.m, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCacheDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each break leaves id set to the child just looked up; e.g. a missing checkbox leaves id as
    // R.id.n.
    missingId: {
      id = R.id.c;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.n;
      CheckBox selectCb = ViewBindings.findChildViewById(rootView, id);
      if (selectCb == null) {
        break missingId;
      }

      id = R.id.t0;
      TextView tvAppSize = ViewBindings.findChildViewById(rootView, id);
      if (tvAppSize == null) {
        break missingId;
      }

      id = R.id.E0;
      TextView tvAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type makes the cast throw ClassCastException.
      return new ItemCacheDetailBinding((RelativeLayout) rootView, ivAppIcon, selectCb, tvAppSize,
          tvAppTitle);
    }
    // Builds the exception message from the decoded prefix followed by the missing child's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ByteStrings.decode(new byte[]{},
    new byte[]{}).concat(missingId));
  }
}

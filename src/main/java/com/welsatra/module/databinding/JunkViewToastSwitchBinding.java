/*
 * Binds a RelativeLayout-rooted view from R.layout.w that needs two ImageViews (R.id.J, R.id.K), a
 * RelativeLayout (R.id.b0), two TextViews (R.id.D0, R.id.F0) and a View (R.id.V0). bind checks
 * them in that order and throws on the first one absent. On success the binding exposes the root,
 * and the View found at V0 as a public field.
 */
package com.welsatra.module.databinding;

import amazing.codec.ByteStrings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatra.module.R;

public final class JunkViewToastSwitchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set once from bind's last lookup, so it is never null on a constructed binding.
   */
  @NonNull
  public final View viewBottom;

  private JunkViewToastSwitchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView iconClose, @NonNull RelativeLayout container, @NonNull TextView content,
      @NonNull TextView title, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkViewToastSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkViewToastSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.w, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkViewToastSwitchBinding bind(@NonNull View rootView) {
    int id;
    // Every child is looked up from the root rather than from one another, so nesting in the
    // layout does not change the order of checks. The first null breaks out with id still naming
    // that child.
    missingId: {
      id = R.id.J;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.K;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.b0;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.D0;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.F0;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.V0;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The root cast happens only here, after all six lookups succeed, so a missing child is
      // reported before any type mismatch of the root.
      return new JunkViewToastSwitchBinding((RelativeLayout) rootView, icon, iconClose, container,
          content, title, viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ByteStrings.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}

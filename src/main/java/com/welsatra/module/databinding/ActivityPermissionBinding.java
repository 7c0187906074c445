/*
 * Inflates and binds a permission screen layout whose root is a LinearLayout, and exposes that
 * root and one child view. Callers either use inflate, which creates the view tree and passes its
 * root to bind, or call bind directly on a view that is already inflated. bind looks up five
 * children by id in a fixed order and fails on the first one it cannot find.
 */
package com.welsatra.module.databinding;

import amazing.codec.ByteStrings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatra.lib.view.GuideClickButton;
import com.welsatra.module.R;

public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor from the view that bind found under R.id.U0, so it is non-null
   * after a successful bind.
   */
  @NonNull
  public final View vSystemUi;

  private ActivityPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull GuideClickButton btPermissionOk, @NonNull ImageView ivBackBt,
      @NonNull AppCompatImageView ivBg, @NonNull TextView tvTime, @NonNull View vSystemUi) {
    this.rootView = rootView;
    this.vSystemUi = vSystemUi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, and bind
    // needs that root; parent still supplies layout params, and the view is added by hand below
    // only when requested.
    View root = inflater.inflate(R.layout.f, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The labeled block lets each failed lookup break out with id still holding the id that
    // failed; only reaching the return skips the error path.
    missingId: {
      id = R.id.l;
      GuideClickButton btPermissionOk = ViewBindings.findChildViewById(rootView, id);
      if (btPermissionOk == null) {
        break missingId;
      }

      id = R.id.U;
      ImageView ivBackBt = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBt == null) {
        break missingId;
      }

      id = R.id.V;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.W;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.U0;
      View vSystemUi = ViewBindings.findChildViewById(rootView, id);
      if (vSystemUi == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityPermissionBinding((LinearLayout) rootView, btPermissionOk, ivBackBt, ivBg,
          tvTime, vSystemUi);
    }
    // id is the last value assigned, which is the lookup that returned null; e.g. if R.id.l is
    // found but R.id.U is not, id names R.id.U here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ByteStrings.decode(new byte[]{},
    new byte[]{}).concat(missingId));
  }
}

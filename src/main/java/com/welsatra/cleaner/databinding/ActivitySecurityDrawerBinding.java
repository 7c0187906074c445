/*
 * Binds the views of layout R.layout.ae, whose root must be a ConstraintLayout, into final fields.
 * inflate() produces the tree and delegates to bind(). bind() requires every listed id to be
 * present and throws a NullPointerException naming the first absent one.
 * ActivitySecurityFragmentBinding calls bind() on an included child view rather than going through
 * inflate().
 */
package com.welsatra.cleaner.databinding;

import amazing.codec.ByteStrings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatra.security.R;

public final class ActivitySecurityDrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RelativeLayout settingsButton;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final View i0;

  @NonNull
  public final RelativeLayout rateButton;

  @NonNull
  public final RelativeLayout webButton;

  /**
   * Keeps rootView and the views found under t, gm, i0, io and q6. The image found under kv is
   * required by bind() but not stored.
   */
  private ActivitySecurityDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout t, @NonNull TextView gm, @NonNull View i0, @NonNull RelativeLayout io,
      @NonNull AppCompatImageView kv, @NonNull RelativeLayout q6) {
    this.root = rootView;
    this.settingsButton = t;
    this.infoText = gm;
    this.i0 = i0;
    this.rateButton = io;
    this.webButton = q6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySecurityDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies parent only for layout params; attaching is done separately so that bind() receives
    // the inflated root.
    View root = inflater.inflate(R.layout.ae, parent, false);
    // A null parent with attachToParent true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityDrawerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is updated before each lookup, so a break leaves it on the failing view. For example, if
    // t, gm and i0 are found but io is not, the exception names R.id.io and kv and q6 are never
    // searched.
    missingId: {
      id = R.id.t;
      RelativeLayout t = ViewBindings.findChildViewById(rootView, R.id.t);
      if (t == null) {
        break missingId;
      }

      id = R.id.gm;
      TextView gm = ViewBindings.findChildViewById(rootView, R.id.gm);
      if (gm == null) {
        break missingId;
      }

      id = R.id.i0;
      View i0 = ViewBindings.findChildViewById(rootView, R.id.i0);
      if (i0 == null) {
        break missingId;
      }

      id = R.id.io;
      RelativeLayout io = ViewBindings.findChildViewById(rootView, R.id.io);
      if (io == null) {
        break missingId;
      }

      id = R.id.kv;
      AppCompatImageView kv = ViewBindings.findChildViewById(rootView, R.id.kv);
      if (kv == null) {
        break missingId;
      }

      id = R.id.q6;
      RelativeLayout q6 = ViewBindings.findChildViewById(rootView, R.id.q6);
      if (q6 == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root of the wrong type throws
      // ClassCastException rather than the missing-id exception.
      return new ActivitySecurityDrawerBinding((ConstraintLayout) rootView, t, gm, i0, io, kv, q6);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ByteStrings.decode(new byte[]{}, new byte[]{})
        .concat(missingId));
  }
}

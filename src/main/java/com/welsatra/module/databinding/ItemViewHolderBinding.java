/*
 * Binds a LinearLayout-rooted list row that needs six descendants, found by R.id.K0 through
 * R.id.P0: three TextViews, an ImageView, a LinearLayout and a RelativeLayout. inflate builds the
 * view from R.layout.q and hands it to bind. bind checks the ids in order and throws on the first
 * one absent; otherwise it returns a binding whose getRoot yields that same LinearLayout.
 */
package com.welsatra.module.databinding;

import amazing.codec.ByteStrings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatra.module.R;

public final class ItemViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemViewHolderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemLayout,
      @NonNull TextView btnUninstall, @NonNull ImageView iv, @NonNull TextView textView15,
      @NonNull LinearLayout linearLayout3, @NonNull TextView tvSize,
      @NonNull RelativeLayout includeName) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the row itself, and parent, when given, only
    // supplies layout params. Attaching is done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.q, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewHolderBinding bind(@NonNull View rootView) {
    // The root cast comes before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before any child id is checked.
    LinearLayout itemLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.K0;
      TextView btnUninstall = ViewBindings.findChildViewById(rootView, id);
      if (btnUninstall == null) {
        break missingId;
      }

      id = R.id.L0;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.M0;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.N0;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.O0;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.P0;
      RelativeLayout includeName = ViewBindings.findChildViewById(rootView, id);
      if (includeName == null) {
        break missingId;
      }

      // itemLayout is the root itself, so the same object is passed both as the root and as the
      // itemLayout argument.
      return new ItemViewHolderBinding(itemLayout, itemLayout, btnUninstall, iv, textView15,
          linearLayout3, tvSize, includeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ByteStrings.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}

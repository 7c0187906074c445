/*
 * Inflates or wraps a RelativeLayout-rooted item layout and checks that its one required child,
 * the AppCompatTextView with id R.id.L, is present. Both inflate overloads pass through bind. bind
 * either returns a binding that exposes the root through getRoot, or throws a NullPointerException
 * that names the missing id.
 */
package com.welsatra.module.databinding;

import amazing.codec.ByteStrings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatra.module.R;

public final class ItemJunkCleanHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemJunkCleanHeaderBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView tv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJunkCleanHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJunkCleanHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params while keeping the inflated view, not the
    // parent, as the return value. When attachToParent is true, parent must be non-null, since
    // addView is called on it below.
    View root = inflater.inflate(R.layout.o, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJunkCleanHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.L;
      AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new ItemJunkCleanHeaderBinding((RelativeLayout) rootView, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ByteStrings.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}

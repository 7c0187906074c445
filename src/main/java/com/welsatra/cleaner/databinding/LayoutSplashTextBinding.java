/*
 * Wraps an inflated layout whose root is a LinearLayout and checks at bind time that two TextViews
 * with ids R.id.vk and R.id.vu exist below it. Both inflate overloads end in bind, which either
 * returns an instance holding the root or throws with the resource name of the first id that was
 * not found.
 */
package com.welsatra.cleaner.databinding;

import amazing.codec.ByteStrings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatra.security.R;

public final class LayoutSplashTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutSplashTextBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentView, @NonNull TextView text1, @NonNull TextView text2) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSplashTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSplashTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout params, while attaching happens by hand below;
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.cj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSplashTextBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout throws ClassCastException here, before any lookup.
    LinearLayout contentView = (LinearLayout) rootView;

    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was not found.
      id = R.id.vk;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.vu;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      return new LayoutSplashTextBinding((LinearLayout) rootView, contentView, text1, text2);
    }
    // Example: if R.id.vk resolves but R.id.vu does not, id still holds R.id.vu, so the exception
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ByteStrings.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}

/*
 * Binds a RelativeLayout-rooted tree holding a LottieAnimationView under R.id.n0. inflate builds
 * it from R.layout.C and hands the root to bind, which checks that one child and wraps the root.
 * Only the root is stored, and getRoot returns it.
 */
package com.welsatra.module.databinding;

import amazing.codec.ByteStrings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welsatra.module.R;

public final class ViewJunkScanBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

private ViewJunkScanBinding(@NonNull RelativeLayout rootView, @NonNull LottieAnimationView clean) {
  this.rootView = rootView;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static ViewJunkScanBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ViewJunkScanBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // false defers attaching to the explicit addView, so parent only supplies layout params unless
  // attachToParent is set.
  View root = inflater.inflate(R.layout.C, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ViewJunkScanBinding bind(@NonNull View rootView) {
      int id;
      // With a single lookup, any thrown message names R.id.n0.
      missingId: {
        id = R.id.n0;
        LottieAnimationView clean = ViewBindings.findChildViewById(rootView, id);
        if (clean == null) {
          break missingId;
        }
            // Throws ClassCastException unless the root is a RelativeLayout.
            return new ViewJunkScanBinding((RelativeLayout) rootView, clean);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(ByteStrings.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}

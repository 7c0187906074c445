/*
 * Binds a RelativeLayout-rooted tree holding a LottieAnimationView under R.id.R. inflate builds it
 * from R.layout.A and passes the root to bind, which checks that single child and wraps the root.
 * Only the root is kept, and getRoot returns it.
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

public final class ViewDoneRobotBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

private ViewDoneRobotBinding(@NonNull RelativeLayout rootView, @NonNull LottieAnimationView robot) {
  this.rootView = rootView;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static ViewDoneRobotBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ViewDoneRobotBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // false defers attaching to the explicit addView, so parent only supplies layout params unless
  // attachToParent is set.
  View root = inflater.inflate(R.layout.A, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ViewDoneRobotBinding bind(@NonNull View rootView) {
      int id;
      // With one lookup, R.id.R is the only id the thrown message can name.
      missingId: {
        id = R.id.R;
        LottieAnimationView robot = ViewBindings.findChildViewById(rootView, id);
        if (robot == null) {
          break missingId;
        }
            // Throws ClassCastException unless the root is a RelativeLayout.
            return new ViewDoneRobotBinding((RelativeLayout) rootView, robot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(ByteStrings.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}

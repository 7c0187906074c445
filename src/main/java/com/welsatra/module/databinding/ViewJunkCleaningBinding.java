/*
 * Binds a LinearLayout-rooted tree that must hold four children: a LottieAnimationView, a
 * RelativeLayout and two TextViews under R.id.p, R.id.q, R.id.u and R.id.w0. inflate builds it
 * from R.layout.B and calls bind. bind checks the ids in that fixed order and throws on the first
 * one missing. Only the root is stored, and getRoot returns it.
 */
package com.welsatra.module.databinding;

import amazing.codec.ByteStrings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welsatra.module.R;

public final class ViewJunkCleaningBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

private ViewJunkCleaningBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView garbage,
    @NonNull RelativeLayout grayView, @NonNull TextView mainTitle, @NonNull TextView title) {
  this.rootView = rootView;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static ViewJunkCleaningBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ViewJunkCleaningBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // false defers attaching to the addView below; parent, if given, still supplies layout params.
  View root = inflater.inflate(R.layout.B, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ViewJunkCleaningBinding bind(@NonNull View rootView) {
      int id;
      // Each null result breaks out with id set to the id just tried: if R.id.p and R.id.q resolve
      // but R.id.u fails, R.id.w0 is never looked up and the message names R.id.u.
      missingId: {
        id = R.id.p;
        LottieAnimationView garbage = ViewBindings.findChildViewById(rootView, id);
        if (garbage == null) {
          break missingId;
        }
        id = R.id.q;
        RelativeLayout grayView = ViewBindings.findChildViewById(rootView, id);
        if (grayView == null) {
          break missingId;
        }
        id = R.id.u;
        TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
        if (mainTitle == null) {
          break missingId;
        }
        id = R.id.w0;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
          break missingId;
        }
            // Throws ClassCastException if the root is not a LinearLayout.
            return new ViewJunkCleaningBinding((LinearLayout) rootView, garbage, grayView, mainTitle, title);
        }
        // The message is the output of ByteStrings.decode followed by the resource name of the
        // failing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(ByteStrings.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}

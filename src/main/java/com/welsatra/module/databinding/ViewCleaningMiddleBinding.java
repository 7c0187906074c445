/*
 * Binds a LinearLayout-rooted tree that must hold a TextView, an AppCompatImageView and a
 * FrameLayout under R.id.s, R.id.t and R.id.B. inflate builds the tree from R.layout.y, attaches
 * it if asked, then runs bind. bind checks the three ids in that order and throws on the first one
 * absent. Of the children found, only frameLayout is exposed as a field, and getRoot returns the
 * root.
 */
package com.welsatra.module.databinding;

import amazing.codec.ByteStrings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatra.module.R;

public final class ViewCleaningMiddleBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

/**
 * Set once in the constructor from the child found under R.id.B, so it is non-null whenever bind
 * returns.
 */
@NonNull
public final FrameLayout frameLayout;

private ViewCleaningMiddleBinding(@NonNull LinearLayout rootView, @NonNull TextView percent,
    @NonNull AppCompatImageView progress, @NonNull FrameLayout frameLayout) {
  this.rootView = rootView;
  this.frameLayout = frameLayout;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static ViewCleaningMiddleBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ViewCleaningMiddleBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // false leaves attaching to the explicit addView below; parent, if given, only supplies layout
  // params.
  View root = inflater.inflate(R.layout.y, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ViewCleaningMiddleBinding bind(@NonNull View rootView) {
      int id;
      // A null lookup breaks here with id still set to that lookup's id: if R.id.s and R.id.t
      // resolve but R.id.B does not, the thrown message names R.id.B.
      missingId: {
        id = R.id.s;
        TextView percent = ViewBindings.findChildViewById(rootView, id);
        if (percent == null) {
          break missingId;
        }
        id = R.id.t;
        AppCompatImageView progress = ViewBindings.findChildViewById(rootView, id);
        if (progress == null) {
          break missingId;
        }
        id = R.id.B;
        FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
        if (frameLayout == null) {
          break missingId;
        }
            // Throws ClassCastException if the inflated root is not a LinearLayout.
            return new ViewCleaningMiddleBinding((LinearLayout) rootView, percent, progress, frameLayout);
        }
        // getResourceName turns the failing numeric id into its full resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(ByteStrings.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}

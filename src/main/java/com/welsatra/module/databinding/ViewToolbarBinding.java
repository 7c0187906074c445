/*
 * Binds a layout whose root is itself a Toolbar, so no child lookups are needed: inflate builds
 * the tree from R.layout.F, and bind only checks for null and casts. The same Toolbar is passed as
 * both the root and the toolbar argument.
 */
package com.welsatra.module.databinding;

import amazing.codec.ByteStrings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.welsatra.module.R;

public final class ViewToolbarBinding implements ViewBinding {
@NonNull
private final Toolbar rootView;

private ViewToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
  this.rootView = rootView;
}

@Override
@NonNull
public Toolbar getRoot() {
  return rootView;
}

@NonNull
public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // false defers attaching to the explicit addView, which runs only when attachToParent is true.
  View root = inflater.inflate(R.layout.F, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ViewToolbarBinding bind(@NonNull View rootView) {
    // A null root throws with only the ByteStrings.decode message and no resource name, since
    // there is no child id to report.
    if (rootView == null) {
      throw new NullPointerException(ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
        // Throws ClassCastException if the root is not a Toolbar.
        return new ViewToolbarBinding((Toolbar) rootView, (Toolbar) rootView);
}
}

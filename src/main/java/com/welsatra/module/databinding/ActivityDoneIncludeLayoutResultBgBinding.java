/*
 * Wraps any non-null view as a binding without inflating a layout or checking for child ids, so
 * getRoot returns exactly the view passed to bind.
 */
package com.welsatra.module.databinding;

import amazing.codec.ByteStrings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityDoneIncludeLayoutResultBgBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActivityDoneIncludeLayoutResultBgBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoneIncludeLayoutResultBgBinding bind(@NonNull View rootView) {
    // A null view is rejected with a NullPointerException built from the decoded message, and this
    // is bind's only check.
    if (rootView == null) {
      throw new NullPointerException(ByteStrings.decode(new byte[] {}, new byte[] {}));
    }

    return new ActivityDoneIncludeLayoutResultBgBinding(rootView);
  }
}

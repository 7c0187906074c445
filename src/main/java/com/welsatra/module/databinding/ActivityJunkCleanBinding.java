/*
 * Inflates R.layout.e, a LinearLayout root, and checks that it has one child, the FrameLayout
 * R.id.N. That child is kept as the public contentFrame field. inflate hands the inflated root to
 * bind. A missing child makes bind throw a NullPointerException naming R.id.N, and a root that is
 * not a LinearLayout fails the cast.
 */
package com.welsatra.module.databinding;

import amazing.codec.ByteStrings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatra.module.R;

public final class ActivityJunkCleanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The FrameLayout found under R.id.N.
   */
  @NonNull
  public final FrameLayout contentFrame;

  private ActivityJunkCleanBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentFrame) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJunkCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJunkCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, and the root is added to it only on
    // request, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.e, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJunkCleanBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a break always means R.id.N was not found.
    missingId: {
      id = R.id.N;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      return new ActivityJunkCleanBinding((LinearLayout) rootView, contentFrame);
    }
    // The resource name of R.id.N is appended to the decoded prefix for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ByteStrings.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}

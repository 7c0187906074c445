/*
 * Inflates and binds a dialog layout with a ConstraintLayout root containing two buttons and two
 * text views. inflate creates the view tree and calls bind, which checks the four children by id
 * in order. The binding holds the root, returned by getRoot, and construction fails on the first
 * absent child.
 */
package com.welsatra.module.databinding;

import amazing.codec.ByteStrings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatra.module.R;

public final class DialogFunBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DialogFunBackBinding(@NonNull ConstraintLayout rootView, @NonNull Button closeBtn,
      @NonNull Button goBtn, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFunBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFunBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the ConstraintLayout root rather than parent;
    // attaching happens through addView only when asked.
    View root = inflater.inflate(R.layout.k, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFunBackBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each lookup sets id first, so whichever break fires leaves id identifying the missing child
    // for the error message.
    missingId: {
      id = R.id.h;
      Button closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.i;
      Button goBtn = ViewBindings.findChildViewById(rootView, id);
      if (goBtn == null) {
        break missingId;
      }

      id = R.id.v0;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.G0;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown.
      return new DialogFunBackBinding((ConstraintLayout) rootView, closeBtn, goBtn, subTitle,
          title);
    }
    // Appends the failing child's resource name to the decoded prefix and throws
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ByteStrings.decode(new byte[]{},
    new byte[]{}).concat(missingId));
  }
}

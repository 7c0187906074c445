/*
 * Binds a LinearLayout-rooted tree that must contain a ProgressBar, an EasyTextView and a TextView
 * under R.id.a, R.id.b and R.id.y0. inflate creates the tree from R.layout.z and delegates to
 * bind. bind checks the children in that order and throws NullPointerException naming the first id
 * it cannot find. The binding keeps only the root, which getRoot returns.
 */
package com.welsatra.module.databinding;

import amazing.codec.ByteStrings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatra.module.R;
import com.github.easyview.EasyTextView;

public final class ViewCommonDoneViewBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

private ViewCommonDoneViewBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar spin,
    @NonNull EasyTextView text, @NonNull TextView unit) {
  this.rootView = rootView;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static ViewCommonDoneViewBinding inflate(@NonNull LayoutInflater inflater) {
  // Shorthand for inflating with no parent and no attach.
  return inflate(inflater, null, false);
}

@NonNull
public static ViewCommonDoneViewBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // false defers attaching to the addView below, which runs only when attachToParent is true.
  View root = inflater.inflate(R.layout.z, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ViewCommonDoneViewBinding bind(@NonNull View rootView) {
      int id;
      // Lookups stop at the first null, so later ids are never checked: a missing R.id.a is
      // reported even if R.id.b is also absent.
      missingId: {
        id = R.id.a;
        ProgressBar spin = ViewBindings.findChildViewById(rootView, id);
        if (spin == null) {
          break missingId;
        }
        id = R.id.b;
        EasyTextView text = ViewBindings.findChildViewById(rootView, id);
        if (text == null) {
          break missingId;
        }
        id = R.id.y0;
        TextView unit = ViewBindings.findChildViewById(rootView, id);
        if (unit == null) {
          break missingId;
        }
            // Throws ClassCastException if the root is not a LinearLayout.
            return new ViewCommonDoneViewBinding((LinearLayout) rootView, spin, text, unit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(ByteStrings.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}

/*
 * Binds the popup's inflated view tree: inflate builds the views from R.layout.x and hands the
 * root to bind, which looks up two children by id and wraps the root as a LinearLayout. The root
 * also fills the popupLayout slot, so no separate id is looked up for it. Only the root is stored,
 * and getRoot returns it.
 */
package com.welsatra.module.databinding;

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

import com.welsatra.module.R;

public final class NotiSettingPopupBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

private NotiSettingPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView allSetDone,
    @NonNull LinearLayout allSetDoneLayout, @NonNull LinearLayout popupLayout) {
  this.rootView = rootView;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static NotiSettingPopupBinding inflate(@NonNull LayoutInflater inflater) {
  // Inflates with no parent, so the root gets no parent layout params and stays unattached.
  return inflate(inflater, null, false);
}

@NonNull
public static NotiSettingPopupBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Passing false stops the inflater from attaching the view; parent, when given, only supplies
  // layout params, and attaching happens below only when asked.
  View root = inflater.inflate(R.layout.x, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static NotiSettingPopupBinding bind(@NonNull View rootView) {
      int id;
      // A null lookup breaks out of this block with id still holding the id just tried, so the
      // exception names the first missing child: if R.id.S is found but R.id.T is not, the message
      // ends with R.id.T's resource name.
      missingId: {
        id = R.id.S;
        TextView allSetDone = ViewBindings.findChildViewById(rootView, id);
        if (allSetDone == null) {
          break missingId;
        }
        id = R.id.T;
        LinearLayout allSetDoneLayout = ViewBindings.findChildViewById(rootView, id);
        if (allSetDoneLayout == null) {
          break missingId;
        }
            // Throws ClassCastException if the root is not a LinearLayout; the same object is
            // passed as both the root and popupLayout.
            LinearLayout rootView1 = (LinearLayout) rootView;
                return new NotiSettingPopupBinding(rootView1, allSetDone, allSetDoneLayout, rootView1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(ByteStrings.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}

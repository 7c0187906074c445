/*
 * Binds a RelativeLayout-rooted tree that needs an AppCompatImageView, a TextView, a
 * RelativeLayout and a second TextView under R.id.o, R.id.r, R.id.f0 and R.id.A0. inflate builds
 * it from R.layout.E and calls bind. bind checks those ids in order and throws on the first one
 * absent. The root is passed both as rootView and as resultTop. ViewModuleListBinding also binds
 * this layout as a nested part.
 */
package com.welsatra.module.databinding;

import amazing.codec.ByteStrings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatra.module.R;

public final class ViewResultTopBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

private ViewResultTopBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView imageView10,
    @NonNull TextView analysisStatus, @NonNull RelativeLayout cardView, @NonNull RelativeLayout resultTop,
    @NonNull TextView warning) {
  this.rootView = rootView;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static ViewResultTopBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ViewResultTopBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // false defers attaching to the addView below; parent, if given, only supplies layout params.
  View root = inflater.inflate(R.layout.E, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ViewResultTopBinding bind(@NonNull View rootView) {
      int id;
      // A null lookup breaks with id holding the id just tried, so the first missing child is the
      // one named in the message.
      missingId: {
        id = R.id.o;
        AppCompatImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
        if (imageView10 == null) {
          break missingId;
        }
        id = R.id.r;
        TextView analysisStatus = ViewBindings.findChildViewById(rootView, id);
        if (analysisStatus == null) {
          break missingId;
        }
        id = R.id.f0;
        RelativeLayout cardView = ViewBindings.findChildViewById(rootView, id);
        if (cardView == null) {
          break missingId;
        }
            // The cast runs before the R.id.A0 lookup, so a root that is not a RelativeLayout
            // fails with ClassCastException even when R.id.A0 is present. If the cast succeeds but
            // R.id.A0 is absent, the message still names R.id.A0, because id was reassigned before
            // the check.
            RelativeLayout rootView1 = (RelativeLayout) rootView;
            id = R.id.A0;
            TextView warning = ViewBindings.findChildViewById(rootView, id);
        if (warning == null) {
          break missingId;
        }
            // rootView1 fills two slots: the binding root and resultTop.
            return new ViewResultTopBinding(rootView1, imageView10, analysisStatus, cardView, rootView1, warning);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(ByteStrings.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}

/*
 * Inflates and binds a completion view whose LinearLayout root contains an image, a relative
 * layout and two text views. inflate hands the new root to bind. bind requires all four children
 * to be found under that root, checked in order, and otherwise throws naming the first absent one.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatra.module.R;

public final class BatterySaverDoneViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BatterySaverDoneViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView completeIv, @NonNull RelativeLayout completeTv,
      @NonNull TextView tvJunkClean, @NonNull TextView tvJunkCleanDesc) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatterySaverDoneViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatterySaverDoneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view as the LinearLayout root; the explicit addView
    // afterwards does the attaching.
    View root = inflater.inflate(R.layout.i, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatterySaverDoneViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Breaking out of this block skips the constructor and jumps to the error path with id still
    // set to the lookup that failed.
    missingId: {
      id = R.id.H;
      AppCompatImageView completeIv = ViewBindings.findChildViewById(rootView, id);
      if (completeIv == null) {
        break missingId;
      }

      // E.g. if R.id.H and R.id.e0 resolve but R.id.x0 does not, id stays R.id.x0 and the message
      // names that resource.
      id = R.id.e0;
      RelativeLayout completeTv = ViewBindings.findChildViewById(rootView, id);
      if (completeTv == null) {
        break missingId;
      }

      id = R.id.x0;
      TextView tvJunkClean = ViewBindings.findChildViewById(rootView, id);
      if (tvJunkClean == null) {
        break missingId;
      }

      id = R.id.z0;
      TextView tvJunkCleanDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvJunkCleanDesc == null) {
        break missingId;
      }

      // The constructor gets the root cast to LinearLayout; a root of any other type throws
      // ClassCastException.
      return new BatterySaverDoneViewBinding((LinearLayout) rootView, completeIv, completeTv,
          tvJunkClean, tvJunkCleanDesc);
    }
    // The resource name for id is appended to the decoded prefix to build the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ByteStrings.decode(new byte[]{},
    new byte[]{}).concat(missingId));
  }
}

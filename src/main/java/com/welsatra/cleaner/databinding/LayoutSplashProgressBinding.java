/*
 * Binds R.layout.ch, whose LinearLayout root contains a progress bar and a label text view. The
 * binding exposes only the root through getRoot, yet bind still requires both children before
 * returning and throws with the missing id's resource name otherwise.
 */
package com.welsatra.cleaner.databinding;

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

import com.welsatra.security.R;

public final class LayoutSplashProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutSplashProgressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout boxProgress, @NonNull ProgressBar progressBar,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSplashProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSplashProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSplashProgressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root itself is the box view: findChildViewById searches only rootView's descendants,
      // so the root is taken by cast, which can throw ClassCastException before any lookup runs.
      LinearLayout boxProgress = (LinearLayout) rootView;

      id = R.id.q7;
      // R.id.q7 is also the progress bar id in LayoutSplashSecondBinding; each search is confined
      // to its own root.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.vs;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The same LinearLayout is passed as both the root and the box argument.
      return new LayoutSplashProgressBinding(boxProgress, boxProgress, progressBar, tvLabel);
    }
    // id is unassigned until the first lookup, but this line is reached only through a break,
    // which happens after id has been set to R.id.q7 or R.id.vs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ByteStrings.decode(new byte[]{},new byte[]{}).concat((missingId)));
  }
}

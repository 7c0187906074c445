/*
 * Binds a LinearLayout-rooted scanning screen that must contain an AppCompatTextView, a TextView,
 * a ProgressLoadingView and a RoundCornerProgressBar, found by R.id.M, R.id.X, R.id.Y and R.id.m0.
 * Both inflate overloads reach bind through R.layout.u. bind either returns a binding over the
 * root or throws on the first missing child.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.welsatra.lib.view.ProgressLoadingView;
import com.welsatra.module.R;

public final class JunkScanLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private JunkScanLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView descript, @NonNull TextView point,
      @NonNull ProgressLoadingView progress, @NonNull RoundCornerProgressBar progressBar) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkScanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkScanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.u, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkScanLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById is generic, so each result is assigned straight to its declared widget
      // type. A view with the right id but a different class would fail here with
      // ClassCastException rather than at the null check.
      id = R.id.M;
      AppCompatTextView descript = ViewBindings.findChildViewById(rootView, id);
      if (descript == null) {
        break missingId;
      }

      id = R.id.X;
      TextView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.Y;
      ProgressLoadingView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.m0;
      RoundCornerProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new JunkScanLayoutBinding((LinearLayout) rootView, descript, point, progress,
          progressBar);
    }
    // On this path the LinearLayout cast in the return above is never reached. getResourceName
    // converts the id left by the break into the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ByteStrings.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}

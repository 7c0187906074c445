/*
 * Binds a layout rooted at a ConstraintLayout by looking up eight descendants in the order q5, q8,
 * qa, qb, qc, r8, xf, xo. Their types are TextView, TextView, ProgressLoadingView, TextView,
 * ImageView, RoundCornerProgressBar, RelativeLayout and LottieAnimationView. A null from any
 * lookup ends the search and raises NullPointerException carrying that id's resource name. When
 * all eight are found, the constructor exposes three of them as public fields next to the root.
 */
package com.welsatra.cleaner.databinding;

import amazing.codec.ByteStrings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.welsatra.lib.view.ProgressLoadingView;
import com.welsatra.security.R;

public final class ViewSecurityScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final ProgressLoadingView progressLoadingView1;

  @NonNull
  public final RoundCornerProgressBar progressBar;

  private ViewSecurityScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView progressText, @NonNull TextView progressText2,
      @NonNull ProgressLoadingView progressLoadingView1, @NonNull TextView progressText3,
      @NonNull ImageView progressImage, @NonNull RoundCornerProgressBar progressBar,
      @NonNull RelativeLayout progressLayout, @NonNull LottieAnimationView progressView) {
    // The public progressText field is filled from the view found under R.id.q8,
    // progressLoadingView1 from R.id.qa and progressBar from R.id.r8.
    this.rootView = rootView;
    this.progressText = progressText2;
    this.progressLoadingView1 = progressLoadingView1;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSecurityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSecurityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSecurityScanBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so whichever step breaks leaves it pointing at the missing
    // view.
    missingId: {
      id = R.id.q5;
      // The return type is inferred from the variable, so a view of another class under this id
      // throws ClassCastException instead of taking the break.
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.q8;
      TextView progressText2 = ViewBindings.findChildViewById(rootView, id);
      if (progressText2 == null) {
        break missingId;
      }

      id = R.id.qa;
      ProgressLoadingView progressLoadingView1 = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadingView1 == null) {
        break missingId;
      }

      id = R.id.qb;
      TextView progressText3 = ViewBindings.findChildViewById(rootView, id);
      if (progressText3 == null) {
        break missingId;
      }

      id = R.id.qc;
      ImageView progressImage = ViewBindings.findChildViewById(rootView, id);
      if (progressImage == null) {
        break missingId;
      }

      id = R.id.r8;
      RoundCornerProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.xf;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.xo;
      LottieAnimationView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // The root cast happens only after all eight lookups pass; a non-ConstraintLayout root fails
      // here.
      return new ViewSecurityScanBinding((ConstraintLayout) rootView, progressText, progressText2,
          progressLoadingView1, progressText3, progressImage, progressBar, progressLayout,
          progressView);
    }
    // Example: with the first five ids present and R.id.r8 absent, the break leaves id at R.id.r8,
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ByteStrings.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}

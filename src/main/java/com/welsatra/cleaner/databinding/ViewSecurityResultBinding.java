/*
 * Binds a layout rooted at a ConstraintLayout by finding six descendants by id in a fixed order: a
 * Guideline, an ImageView, a RecyclerView, a ConstraintLayout, a TextView and a plain View. bind
 * stops at the first lookup that returns null and throws with that id's resource name; otherwise
 * all six go to the private constructor. The view under R.id.x0 is exposed as resultView, and
 * getRoot returns the root.
 */
package com.welsatra.cleaner.databinding;

import amazing.codec.ByteStrings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatra.security.R;

public final class ViewSecurityResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View resultView;

  private ViewSecurityResultBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guide,
      @NonNull ImageView iconImage, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout scrollView, @NonNull TextView titleText, @NonNull View resultView) {
    this.rootView = rootView;
    this.resultView = resultView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSecurityResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSecurityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSecurityResultBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the throw below, carrying the id of the
    // missing view; reaching the return means all six were found.
    missingId: {
      id = R.id.jk;
      Guideline guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.kb;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.m8;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This id comes from another package's R class, not the app's own, so the layout must use
      // that exact resource id for this view.
      id = com.unity3d.ads.R.id.top;
      ConstraintLayout scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.wg;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.x0;
      View resultView = ViewBindings.findChildViewById(rootView, id);
      if (resultView == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException after all six lookups have succeeded.
      return new ViewSecurityResultBinding((ConstraintLayout) rootView, guide, iconImage,
          recyclerView, scrollView, titleText, resultView);
    }
    // Example: if R.id.jk and R.id.kb resolve but R.id.m8 does not, id holds R.id.m8 and its
    // resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ByteStrings.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}

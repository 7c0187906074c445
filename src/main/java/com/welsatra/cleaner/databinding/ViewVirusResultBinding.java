/*
 * Binds a layout rooted at a RelativeLayout by looking up seven descendants in the order f8, l9,
 * r1, rc, w0, wd and xi. The search stops at the first missing view and throws with its resource
 * name. When all seven exist, the constructor exposes six of them as public fields next to the
 * root. Callers reach the views through these fields after inflate or bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatra.security.R;

public final class ViewVirusResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RelativeLayout layout0;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView actionText;

  /**
   * titleText comes from R.id.f8, iconImage from R.id.l9 and layout0 from R.id.r1, while
   * recyclerView, summaryText and actionText come from R.id.rc, R.id.w0 and R.id.wd.
   */
  private ViewVirusResultBinding(@NonNull RelativeLayout rootView, @NonNull TextView progressText,
      @NonNull ImageView progressImage, @NonNull RelativeLayout footerLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView summaryText,
      @NonNull TextView actionText, @NonNull RelativeLayout cleanLayout) {
    this.rootView = rootView;
    this.titleText = progressText;
    this.iconImage = progressImage;
    this.layout0 = footerLayout;
    this.recyclerView = recyclerView;
    this.summaryText = summaryText;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVirusResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVirusResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done explicitly, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVirusResultBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below assigns id first, so a break out of this block leaves id naming the view
    // that was not found.
    missingId: {
      id = R.id.f8;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.l9;
      ImageView progressImage = ViewBindings.findChildViewById(rootView, id);
      if (progressImage == null) {
        break missingId;
      }

      id = R.id.r1;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.rc;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.w0;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.wd;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // This is the last check before construction; a layout lacking R.id.xi fails bind even when
      // the other six views exist.
      id = R.id.xi;
      RelativeLayout cleanLayout = ViewBindings.findChildViewById(rootView, id);
      if (cleanLayout == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after every lookup has
      // passed.
      return new ViewVirusResultBinding((RelativeLayout) rootView, progressText, progressImage,
          footerLayout, recyclerView, summaryText, actionText, cleanLayout);
    }
    // Example: if R.id.f8 through R.id.rc resolve but R.id.w0 does not, id holds R.id.w0 and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ByteStrings.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}

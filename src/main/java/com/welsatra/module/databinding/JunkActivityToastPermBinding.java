/*
 * Binds a RelativeLayout-rooted screen that needs an ImageView at R.id.G and a RelativeLayout at
 * R.id.a0. inflate creates the view from R.layout.s and delegates to bind. bind returns the
 * binding when both children are present, and otherwise throws naming whichever one was missing
 * first.
 */
package com.welsatra.module.databinding;

import amazing.codec.ByteStrings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatra.module.R;

public final class JunkActivityToastPermBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private JunkActivityToastPermBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView guide, @NonNull RelativeLayout container,
      @NonNull RelativeLayout toastPermActivity) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkActivityToastPermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkActivityToastPermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkActivityToastPermBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.G;
      ImageView guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.a0;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root is cast only after both children are found. So a missing child is reported as a
      // NullPointerException even when the root has the wrong type, and a wrong root type with all
      // children present throws ClassCastException here.
      RelativeLayout toastPermActivity = (RelativeLayout) rootView;

      return new JunkActivityToastPermBinding((RelativeLayout) rootView, guide, container,
          toastPermActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ByteStrings.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}

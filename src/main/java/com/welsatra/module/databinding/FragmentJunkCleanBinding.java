/*
 * Inflates and binds a screen whose RelativeLayout root holds a toolbar and four included
 * sub-layouts, each wrapped by its own binding class. bind looks up each included view by id and
 * hands it to that class's bind before moving on, so the work runs in a fixed order: main,
 * toolbar, cleaning, scan, scanning. The first child not found under the root stops binding and is
 * reported by its resource name.
 */
package com.welsatra.module.databinding;

import amazing.codec.ByteStrings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatra.module.R;

public final class FragmentJunkCleanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentJunkCleanBinding(@NonNull RelativeLayout rootView,
      @NonNull JunkMainLayoutBinding junkMain, @NonNull RelativeLayout junkMainContainer,
      @NonNull Toolbar toolbar, @NonNull ViewJunkCleaningBinding viewCleaning,
      @NonNull JunkScanLayoutBinding viewScan,
      @NonNull ViewCleaningMiddleBinding viewScanning) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJunkCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJunkCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching returns the RelativeLayout root itself for bind; addView below attaches it
    // only when requested.
    View root = inflater.inflate(R.layout.l, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJunkCleanBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.f;
      // The included view is found as a plain View and then turned into its nested binding through
      // that class's bind.
      View junkMain = ViewBindings.findChildViewById(rootView, id);
      if (junkMain == null) {
        break missingId;
      }
      JunkMainLayoutBinding binding_junkMain = JunkMainLayoutBinding.bind(junkMain);

      // The container is the root itself, so no lookup is made and id keeps R.id.f until the
      // toolbar lookup.
      RelativeLayout junkMainContainer = (RelativeLayout) rootView;

      id = R.id.p0;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.J0;
      View viewCleaning = ViewBindings.findChildViewById(rootView, id);
      if (viewCleaning == null) {
        break missingId;
      }
      ViewJunkCleaningBinding binding_viewCleaning = ViewJunkCleaningBinding.bind(viewCleaning);

      id = R.id.Q0;
      View viewScan = ViewBindings.findChildViewById(rootView, id);
      if (viewScan == null) {
        break missingId;
      }
      JunkScanLayoutBinding binding_viewScan = JunkScanLayoutBinding.bind(viewScan);

      id = R.id.S0;
      View viewScanning = ViewBindings.findChildViewById(rootView, id);
      if (viewScanning == null) {
        break missingId;
      }
      ViewCleaningMiddleBinding binding_viewScanning = ViewCleaningMiddleBinding.bind(viewScanning);

      // Reached once the toolbar and all four included views were found; the root must be a
      // RelativeLayout for this cast.
      return new FragmentJunkCleanBinding((RelativeLayout) rootView, binding_junkMain,
          junkMainContainer, toolbar, binding_viewCleaning, binding_viewScan, binding_viewScanning);
    }
    // id holds the lookup that returned null; if a nested bind call throws instead, execution
    // never reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ByteStrings.decode(new byte[]{},
    new byte[]{}).concat(missingId));
  }
}

/*
 * Binds the security scan screen layout R.layout.bo under a ConstraintLayout root, holding a
 * Toolbar and two included sections. inflate builds the tree and passes it to bind, which finds
 * the Toolbar and then the two section roots, wrapping each in its own nested binding. The
 * constructor stores the typed results, and getRoot returns the ConstraintLayout.
 */
package com.welsatra.cleaner.databinding;

import amazing.codec.ByteStrings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatra.security.R;

public final class FragmentSecurityScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewVirusResultBinding virusResult;

  @NonNull
  public final ViewSecurityScanBinding securityScan;

  private FragmentSecurityScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar toolbar, @NonNull ViewVirusResultBinding virusResult,
      @NonNull ViewSecurityScanBinding securityScan) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.virusResult = virusResult;
    this.securityScan = securityScan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecurityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecurityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. The addView below attaches the root
    // when requested, and parent must not be null in that case.
    View root = inflater.inflate(R.layout.bo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecurityScanBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.v2;
      // R.id.v2 is the toolbar id shared with FragmentHomeBinding, and it is the first check, so a
      // layout without it fails before either section is bound.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.xg;
      View virusResult = ViewBindings.findChildViewById(rootView, id);
      if (virusResult == null) {
        break missingId;
      }
      // The nested bind runs before R.id.xn is looked up, so a missing view inside the virus
      // result section throws from that binding first.
      ViewVirusResultBinding binding_virusResult = ViewVirusResultBinding.bind(virusResult);

      id = R.id.xn;
      View securityScan = ViewBindings.findChildViewById(rootView, id);
      if (securityScan == null) {
        break missingId;
      }
      ViewSecurityScanBinding binding_securityScan = ViewSecurityScanBinding.bind(securityScan);

      // The root is cast to ConstraintLayout only after every lookup succeeds. A different root
      // type throws ClassCastException instead of the missing-view exception.
      return new FragmentSecurityScanBinding((ConstraintLayout) rootView, toolbar,
          binding_virusResult, binding_securityScan);
    }
    // If the toolbar and R.id.xg are found but R.id.xn is not, id holds R.id.xn, and
    // getResourceName converts it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ByteStrings.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}

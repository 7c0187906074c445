/*
 * Binds layout R.layout.ag into final fields. The layout is a ConstraintLayout root holding a
 * toolbar, a switch, a button and several RelativeLayout rows. inflate() builds the tree and calls
 * bind(), which looks each id up in a fixed order. bind() either constructs the binding or throws
 * a NullPointerException carrying the resource name of the first id it could not find. Once built,
 * a binding's fields are final and non-null.
 */
package com.welsatra.cleaner.databinding;

import amazing.codec.ByteStrings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatra.security.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RelativeLayout aboutItem;

  @NonNull
  public final Button hiddenItem;

  @NonNull
  public final RelativeLayout notificationItem;

  @NonNull
  public final RelativeLayout privacyPolicyItem;

  @NonNull
  public final RelativeLayout rateItem;

  @NonNull
  public final Switch pushSwitch;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments follow the lookup order in bind(). The LinearLayout found under s7 must exist for
   * bind() to succeed but is not kept in any field.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout in,
      @NonNull Button nb, @NonNull RelativeLayout q0, @NonNull RelativeLayout qu,
      @NonNull RelativeLayout qv, @NonNull LinearLayout s7, @NonNull Switch tr,
      @NonNull Toolbar v2) {
    this.root = rootView;
    // The field names differ from their ids: aboutItem comes from R.id.in, hiddenItem from nb,
    // notificationItem from q0, privacyPolicyItem from qu, rateItem from qv and pushSwitch from
    // tr.
    this.aboutItem = in;
    this.hiddenItem = nb;
    this.notificationItem = q0;
    this.privacyPolicyItem = qu;
    this.rateItem = qv;
    this.pushSwitch = tr;
    this.toolbar = v2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root proper layout params while still returning
    // the root itself for bind().
    View root = inflater.inflate(R.layout.ag, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is assigned before every lookup so the throw below can report which view was missing. For
    // example, if the Switch under tr is absent, in through s7 have already been found, id holds
    // R.id.tr, and v2 is never searched.
    missingId: {
      id = R.id.in;
      RelativeLayout in = ViewBindings.findChildViewById(rootView, R.id.in);
      if (in == null) {
        break missingId;
      }

      id = R.id.nb;
      Button nb = ViewBindings.findChildViewById(rootView, R.id.nb);
      if (nb == null) {
        break missingId;
      }

      id = R.id.q0;
      RelativeLayout q0 = ViewBindings.findChildViewById(rootView, R.id.q0);
      if (q0 == null) {
        break missingId;
      }

      id = R.id.qu;
      RelativeLayout qu = ViewBindings.findChildViewById(rootView, R.id.qu);
      if (qu == null) {
        break missingId;
      }

      id = R.id.qv;
      RelativeLayout qv = ViewBindings.findChildViewById(rootView, R.id.qv);
      if (qv == null) {
        break missingId;
      }

      id = R.id.s7;
      LinearLayout s7 = ViewBindings.findChildViewById(rootView, R.id.s7);
      if (s7 == null) {
        break missingId;
      }

      id = R.id.tr;
      Switch tr = ViewBindings.findChildViewById(rootView, R.id.tr);
      if (tr == null) {
        break missingId;
      }

      id = R.id.v2;
      Toolbar v2 = ViewBindings.findChildViewById(rootView, R.id.v2);
      if (v2 == null) {
        break missingId;
      }

      // The cast only happens after all lookups succeed, so a root that is not a ConstraintLayout
      // throws ClassCastException instead of the missing-id exception.
      return new ActivitySettingBinding((ConstraintLayout) rootView, in, nb, q0, qu, qv, s7, tr,
          v2);
    }
    // Resolves the failing id to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ByteStrings.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}

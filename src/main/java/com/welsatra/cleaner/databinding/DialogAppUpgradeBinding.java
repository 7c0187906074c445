/*
 * Binds the upgrade dialog layout R.layout.bj under a LinearLayout root. bind requires six views,
 * checked in order: two Buttons, a TextView, an ImageView, a second TextView and an EasyTextView.
 * Any one of them missing stops binding and throws. Callers reach the buttons, titleView and
 * messageView through public fields after inflate or bind returns.
 */
package com.welsatra.cleaner.databinding;

import amazing.codec.ByteStrings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatra.security.R;
import com.github.easyview.EasyTextView;

public final class DialogAppUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final EasyTextView messageView;

  private DialogAppUpgradeBinding(@NonNull LinearLayout rootView, @NonNull Button positiveButton,
      @NonNull Button negativeButton, @NonNull TextView titleView, @NonNull ImageView icon,
      @NonNull TextView version, @NonNull EasyTextView messageView) {
    this.rootView = rootView;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.titleView = titleView;
    this.messageView = messageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation and attachment are split for the same reason as in the other bindings: bind must
    // receive the inflated LinearLayout, which LayoutInflater would not return if it attached the
    // view itself.
    View root = inflater.inflate(R.layout.bj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpgradeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.ff;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.gg;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      // The content id from the applovin SDK's R class fills titleView, while
      // androidx.media.R.id.title below fills version, so both library ids must be present in
      // R.layout.bj.
      id = com.applovin.sdk.R.id.content;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.k8;
      // R.id.k8 must resolve to an ImageView. Any other view class makes the generic lookup throw
      // ClassCastException at this assignment instead of breaking out.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      id = R.id.ww;
      // EasyTextView is a library view class, so the layout must declare that exact type or a
      // subclass for this cast to succeed.
      EasyTextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      return new DialogAppUpgradeBinding((LinearLayout) rootView, positiveButton, negativeButton,
          titleView, icon, version, messageView);
    }
    // With six ordered lookups, only the first missing view is reported. If R.id.k8 and R.id.ww
    // are both absent, the message names R.id.k8.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ByteStrings.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}

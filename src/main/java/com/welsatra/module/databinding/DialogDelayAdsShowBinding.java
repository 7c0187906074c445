/*
 * Inflates and binds a dialog layout with a LinearLayout root, and exposes its button and two text
 * views as public fields for callers to fill in. bind finds the three children in order and builds
 * the binding only if each one is present; otherwise it throws for the first missing one.
 */
package com.welsatra.module.databinding;

import amazing.codec.ByteStrings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatra.module.R;

public final class DialogDelayAdsShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public view fields are assigned once in the constructor from the views bind located, so
   * they are non-null after binding.
   */
  @NonNull
  public final Button button;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  private DialogDelayAdsShowBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull TextView primaryText, @NonNull TextView secondaryText) {
    this.rootView = rootView;
    this.button = button;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDelayAdsShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDelayAdsShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the LinearLayout root itself for bind; parent only
    // supplies layout params unless addView below attaches the view.
    View root = inflater.inflate(R.layout.j, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDelayAdsShowBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // If R.id.m resolves but R.id.v does not, the break leaves id as R.id.v and R.id.o0 is never
    // looked up.
    missingId: {
      id = R.id.m;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.v;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.o0;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      return new DialogDelayAdsShowBinding((LinearLayout) rootView, button, primaryText,
          secondaryText);
    }
    // id names the child that failed; its resource name becomes the tail of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ByteStrings.decode(new byte[]{},
    new byte[]{}).concat(missingId));
  }
}

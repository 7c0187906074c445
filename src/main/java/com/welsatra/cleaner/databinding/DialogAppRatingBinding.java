/*
 * Binds the dialog layout R.layout.bi, exposing two EasyButton controls and a title TextView under
 * its LinearLayout root. inflate builds the tree and hands the root to bind, which looks up
 * R.id.ff, then R.id.gg, then androidx.media.R.id.title in that order. The binding is created only
 * when all three are present.
 */
package com.welsatra.cleaner.databinding;

import amazing.codec.ByteStrings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatra.security.R;
import com.github.easyview.EasyButton;

public final class DialogAppRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EasyButton positiveButton;

  @NonNull
  public final EasyButton negativeButton;

  @NonNull
  public final TextView titleView;

  private DialogAppRatingBinding(@NonNull LinearLayout rootView,
      @NonNull EasyButton positiveButton, @NonNull EasyButton negativeButton,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at inflation time. When attachToParent is true, parent
    // must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.bi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppRatingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.ff;
      EasyButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.gg;
      EasyButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      // The title id comes from androidx.media's R class rather than the app's own, so this lookup
      // succeeds only if the view in R.layout.bi carries that same id value.
      id = androidx.media.R.id.title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new DialogAppRatingBinding((LinearLayout) rootView, positiveButton, negativeButton,
          titleView);
    }
    // The order of checks decides which view is named. For example, if both buttons are found but
    // the title is missing, id holds androidx.media.R.id.title when the exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ByteStrings.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}

/*
 * Binds the layout R.layout.bp under a ConstraintLayout root: two AppCompatImageViews, a
 * GuideClickButton and an AppCompatTextView, each exposed as a public field. inflate builds the
 * tree and hands it to bind, which checks four ids in order: R.id.f3, R.id.f4, R.id.kw, R.id.vm.
 * The binding is created only when all four are found. Otherwise bind throws, naming the first id
 * that failed.
 */
package com.welsatra.cleaner.databinding;

import amazing.codec.ByteStrings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatra.lib.view.GuideClickButton;
import com.welsatra.security.R;

public final class HomeFunctionGuideCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final GuideClickButton guideButton;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final AppCompatTextView titleText;

  private HomeFunctionGuideCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull GuideClickButton guideButton,
      @NonNull AppCompatImageView arrowIcon, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.icon = icon;
    this.guideButton = guideButton;
    this.arrowIcon = arrowIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFunctionGuideCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFunctionGuideCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params from it without being attached. The root is
    // attached by hand so that bind always gets the inflated ConstraintLayout.
    View root = inflater.inflate(R.layout.bp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFunctionGuideCardItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.f3;
      // ViewBindings.findChildViewById searches only below rootView, so each of the four ids must
      // belong to a descendant, not to the root itself.
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.f4;
      GuideClickButton guideButton = ViewBindings.findChildViewById(rootView, id);
      if (guideButton == null) {
        break missingId;
      }

      id = R.id.kw;
      AppCompatImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.vm;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // All four children are confirmed before the root is cast to ConstraintLayout, so a wrong
      // root type surfaces only after every lookup has passed.
      return new HomeFunctionGuideCardItemBinding((ConstraintLayout) rootView, icon, guideButton,
          arrowIcon, titleText);
    }
    // For example, if R.id.f3 and R.id.f4 are found but R.id.kw is missing, id holds R.id.kw, and
    // R.id.vm is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ByteStrings.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}

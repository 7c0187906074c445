/*
 * Wraps the layout inflated from R.layout.bq, a ConstraintLayout root holding two image views, a
 * GuideClickButton and a text view, so callers reach those children through typed fields instead
 * of repeated findViewById calls. Either inflate overload builds the view tree and hands it to
 * bind, and bind can also be called directly on a view that is already inflated. bind looks up
 * each required child in a fixed order and throws as soon as one is absent, so a binding it
 * returns has every field set from a non-null lookup.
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

/**
 * 首页清理引导视图
 */
public final class HomeFunctionGuideCleanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GuideClickButton button;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView text;

  /**
   * Reached only from bind, after each argument has passed its null check.
   */
  private HomeFunctionGuideCleanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull GuideClickButton gcb,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatTextView tvText) {
    this.rootView = rootView;
    this.button = gcb;
    this.icon = ivIcon;
    this.text = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFunctionGuideCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFunctionGuideCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // without adding the view; the add happens explicitly below only when attachToParent is true,
    // and bind runs either way.
    View root = inflater.inflate(R.layout.bq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFunctionGuideCleanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its id before searching and the block stops at the first failure, so
    // after a break id names that first missing child; if R.id.f3 is found but R.id.f4 is not, the
    // error reports R.id.f4.
    missingId: {
      id = R.id.f3;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.f4;
      GuideClickButton gcb = ViewBindings.findChildViewById(rootView, id);
      if (gcb == null) {
        break missingId;
      }

      id = R.id.kw;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.vm;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four children are found, so a root of
      // another type throws ClassCastException here rather than the missing-view error.
      return new HomeFunctionGuideCleanBinding((ConstraintLayout) rootView, ivIcon, gcb, ivImage,
          tvText);
    }
    // Reached only by a break; getResourceName turns the failing id into its full resource name,
    // which is appended to the decoded prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ByteStrings.decode(new byte[]{},new byte[]{}).concat((missingId)));
  }
}

/*
 * Wraps the guide layout R.layout.d, whether it is inflated here or bound through its include in
 * the done screen's binding. bind checks seven ids in a fixed order and throws a
 * NullPointerException naming the first one missing. Six of those views are kept as public fields:
 * the click button, the toolbar, its two icons and its two text views. The click area is only
 * checked.
 */
package com.welsatra.module.databinding;

import amazing.codec.ByteStrings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatra.lib.view.GuideClickButton;
import com.welsatra.module.R;

public final class ActivityDoneGuideLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The click button on the guide layout, typed as the custom GuideClickButton.
   */
  @NonNull
  public final GuideClickButton clickButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView toolbarEndIcon;

  @NonNull
  public final AppCompatImageView toolbarStartIcon;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final AppCompatTextView toolbarTitleDesc;

  /**
   * clickArea is required by bind but not kept.
   */
  private ActivityDoneGuideLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat clickArea, @NonNull GuideClickButton clickButton,
      @NonNull Toolbar toolbar, @NonNull AppCompatImageView toolbarEndIcon,
      @NonNull AppCompatImageView toolbarStartIcon, @NonNull AppCompatTextView toolbarTitle,
      @NonNull AppCompatTextView toolbarTitleDesc) {
    this.rootView = rootView;
    this.clickButton = clickButton;
    this.toolbar = toolbar;
    this.toolbarEndIcon = toolbarEndIcon;
    this.toolbarStartIcon = toolbarStartIcon;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTitleDesc = toolbarTitleDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoneGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoneGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params and added by hand, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoneGuideLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If R.id.F is missing, for example, the first four lookups pass, id is left at F and the
    // break sends control to the message for F.
    missingId: {
      id = R.id.g;
      LinearLayoutCompat clickArea = ViewBindings.findChildViewById(rootView, id);
      if (clickArea == null) {
        break missingId;
      }

      id = R.id.j;
      GuideClickButton clickButton = ViewBindings.findChildViewById(rootView, id);
      if (clickButton == null) {
        break missingId;
      }

      id = R.id.D;
      // This toolbar uses R.id.D, not the R.id.p0 used by the other bindings, so it is a separate
      // view inside this layout.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.E;
      AppCompatImageView toolbarEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEndIcon == null) {
        break missingId;
      }

      id = R.id.F;
      AppCompatImageView toolbarStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarStartIcon == null) {
        break missingId;
      }

      id = R.id.r0;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.s0;
      AppCompatTextView toolbarTitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleDesc == null) {
        break missingId;
      }

      return new ActivityDoneGuideLayoutBinding((ConstraintLayout) rootView, clickArea,
          clickButton, toolbar, toolbarEndIcon, toolbarStartIcon, toolbarTitle,
          toolbarTitleDesc);
    }
    // The failing id's resource name is appended to the decoded prefix to make the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ByteStrings.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}

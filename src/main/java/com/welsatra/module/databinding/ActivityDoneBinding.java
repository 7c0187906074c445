/*
 * Inflates R.layout.c and wraps its ConstraintLayout root. Three children are kept as public
 * fields for callers: achievementColor, achievementTextView and doneRoot. bind checks six ids in
 * order, and the first one it cannot find ends in a NullPointerException naming that id. The
 * container is the root itself, cast rather than looked up, and the toolbar, end icon and view
 * stub are checked but not stored.
 */
package com.welsatra.module.databinding;

import amazing.codec.ByteStrings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatra.module.R;

public final class ActivityDoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View achievementColor;

  @NonNull
  public final FrameLayout achievementTextView;

  /**
   * Binding for the included guide layout, giving access to that layout's toolbar, titles and
   * click button.
   */
  @NonNull
  public final ActivityDoneGuideLayoutBinding doneRoot;

  /**
   * container, toolbar, toolbarEndIcon and viewStub are received but not stored.
   */
  private ActivityDoneBinding(@NonNull ConstraintLayout rootView, @NonNull View achievementColor,
      @NonNull ConstraintLayout container, @NonNull FrameLayout achievementTextView,
      @NonNull ActivityDoneGuideLayoutBinding doneRoot, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarEndIcon, @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.achievementColor = achievementColor;
    this.achievementTextView = achievementTextView;
    this.doneRoot = doneRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand only when asked, so a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoneBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps straight to the error path with id left at the failing lookup.
    missingId: {
      id = R.id.d;
      View achievementColor = ViewBindings.findChildViewById(rootView, id);
      if (achievementColor == null) {
        break missingId;
      }

      // The root doubles as the container, so a root that is not a ConstraintLayout fails this
      // cast before any further id is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.x;
      FrameLayout achievementTextView = ViewBindings.findChildViewById(rootView, id);
      if (achievementTextView == null) {
        break missingId;
      }

      id = R.id.O;
      View doneRoot = ViewBindings.findChildViewById(rootView, id);
      if (doneRoot == null) {
        break missingId;
      }
      // The included layout is bound through ActivityDoneGuideLayoutBinding.bind, which runs its
      // own seven id checks and can throw for one of its inner ids.
      ActivityDoneGuideLayoutBinding binding_doneRoot = ActivityDoneGuideLayoutBinding.bind(doneRoot);

      id = R.id.p0;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.q0;
      ImageView toolbarEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEndIcon == null) {
        break missingId;
      }

      // The stub is found here by id but not stored, so callers that want to inflate it must look
      // it up themselves.
      id = R.id.T0;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      return new ActivityDoneBinding((ConstraintLayout) rootView, achievementColor, container,
          achievementTextView, binding_doneRoot, toolbar, toolbarEndIcon, viewStub);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ByteStrings.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}

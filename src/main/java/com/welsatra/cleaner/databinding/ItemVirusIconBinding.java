/*
 * Binds R.layout.by, a RelativeLayout root with two image views, and exposes the first as ivAnim.
 * It serves both direct inflation and ItemVirusDetailBinding, which calls bind on an icon child of
 * its own layout instead of inflating this one.
 */
package com.welsatra.cleaner.databinding;

import amazing.codec.ByteStrings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatra.security.R;

/**
 * 病毒检测-病毒图标
 */
public final class ItemVirusIconBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAnim;

  private ItemVirusIconBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAnim,
      @NonNull ImageView ivAnimOut) {
    this.rootView = rootView;
    this.ivAnim = ivAnim;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVirusIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVirusIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.by, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVirusIconBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Checked first, so a root lacking both image views reports R.id.l7.
      id = R.id.l7;
      ImageView ivAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivAnim == null) {
        break missingId;
      }

      id = R.id.lj;
      // Required as well: if R.id.lj is absent, bind throws even when R.id.l7 was found.
      ImageView ivAnimOut = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimOut == null) {
        break missingId;
      }

      // When called from ItemVirusDetailBinding, rootView is that layout's R.id.x9 child, so this
      // cast requires that child to be a RelativeLayout.
      return new ItemVirusIconBinding((RelativeLayout) rootView, ivAnim, ivAnimOut);
    }
    // The message names whichever of the two ids was missing, as a full resource name after the
    // decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ByteStrings.decode(new byte[]{},new byte[]{}).concat((missingId)));
  }
}

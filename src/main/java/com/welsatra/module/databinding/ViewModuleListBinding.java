/*
 * Binds a NestedScrollView-rooted tree containing a RecyclerView under R.id.y and an included
 * sub-layout under R.id.W0. bind looks up both children, then binds the included view with
 * ViewResultTopBinding.bind. That view must therefore pass all of ViewResultTopBinding's child
 * checks as well. inflate builds the tree from R.layout.D before calling bind.
 */
package com.welsatra.module.databinding;

import amazing.codec.ByteStrings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatra.module.R;

public final class ViewModuleListBinding implements ViewBinding {
@NonNull
private final NestedScrollView rootView;

private ViewModuleListBinding(@NonNull NestedScrollView rootView, @NonNull RecyclerView intrusionList,
    @NonNull ViewResultTopBinding topCard) {
  this.rootView = rootView;
}

@Override
@NonNull
public NestedScrollView getRoot() {
  return rootView;
}

@NonNull
public static ViewModuleListBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ViewModuleListBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // false defers attaching to the addView below, which runs only when attachToParent is true.
  View root = inflater.inflate(R.layout.D, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ViewModuleListBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        id = R.id.y;
        RecyclerView intrusionList = ViewBindings.findChildViewById(rootView, id);
        if (intrusionList == null) {
          break missingId;
        }
        id = R.id.W0;
        // Found as a plain View because it is only handed on to the nested bind below.
        View topCard = ViewBindings.findChildViewById(rootView, id);
        if (topCard == null) {
          break missingId;
        }
        // A failure inside this nested bind is thrown from ViewResultTopBinding and names one of
        // that layout's ids, not R.id.W0.
        ViewResultTopBinding binding$topCard = ViewResultTopBinding.bind(topCard);
            // Throws ClassCastException if the root is not a NestedScrollView.
            return new ViewModuleListBinding((NestedScrollView) rootView, intrusionList, binding$topCard);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(ByteStrings.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}

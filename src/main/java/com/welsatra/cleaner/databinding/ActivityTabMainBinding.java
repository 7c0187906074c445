/*
 * Binds layout R.layout.ai, whose LinearLayout root holds a BottomNavigationView and a ViewPager2,
 * and exposes both as fields. The inflate overloads build the tree and hand it to bind, which
 * looks up both views before creating the binding. If either lookup fails, it throws instead of
 * returning a partial object.
 */
package com.welsatra.cleaner.databinding;

import amazing.codec.ByteStrings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.welsatra.security.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityTabMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final ViewPager2 pager;

  private ActivityTabMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull BottomNavigationView navigation, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.navigation = navigation;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTabMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTabMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params from it, but attaching is left to the addView
    // call so the returned binding always wraps the inflated root.
    View root = inflater.inflate(R.layout.ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTabMainBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.eq;
      // findChildViewById is generic, so the BottomNavigationView type is enforced by a cast at
      // this assignment. A view of another class under R.id.eq throws ClassCastException here
      // rather than breaking out.
      BottomNavigationView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.wz;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root is some other view
      // type, even after both children were found.
      return new ActivityTabMainBinding((LinearLayout) rootView, (LinearLayout) rootView,
          navigation, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ByteStrings.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}

/*
 * Binds layout R.layout.af by finding two included child views and binding each with its own
 * binding class, so one bind() call validates the whole nested tree. A missing include throws here
 * with its own id. A missing view inside an include throws from the nested bind() with that inner
 * id, before any later lookup in this method runs.
 */
package com.welsatra.cleaner.databinding;

import amazing.codec.ByteStrings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatra.security.R;

public final class ActivitySecurityFragmentBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout root;

  @NonNull
  public final ActivitySecurityCenterBinding centerBinding;

  @NonNull
  public final ActivitySecurityDrawerBinding drawerBinding;

  /**
   * The same object as root; both come from the single cast in bind().
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  private ActivitySecurityFragmentBinding(@NonNull DrawerLayout rootView,
      @NonNull ActivitySecurityCenterBinding gn, @NonNull ActivitySecurityDrawerBinding hy,
      @NonNull DrawerLayout drawerLayout) {
    this.root = rootView;
    this.centerBinding = gn;
    this.drawerBinding = hy;
    this.drawerLayout = drawerLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySecurityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below, so bind() gets the
    // inflated root.
    View root = inflater.inflate(R.layout.af, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.gn;
      View gn = ViewBindings.findChildViewById(rootView, R.id.gn);
      if (gn == null) {
        break missingId;
      }
      // Binding gn before looking up hy means a fault anywhere in the center layout surfaces
      // first, and the hy lookup never happens.
      ActivitySecurityCenterBinding binding_gn = ActivitySecurityCenterBinding.bind(gn);

      id = R.id.hy;
      View hy = ViewBindings.findChildViewById(rootView, R.id.hy);
      if (hy == null) {
        break missingId;
      }
      ActivitySecurityDrawerBinding binding_hy = ActivitySecurityDrawerBinding.bind(hy);

      // The root must be a DrawerLayout; this cast runs only after both nested bindings succeeded.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      return new ActivitySecurityFragmentBinding(drawerLayout, binding_gn, binding_hy,
          drawerLayout);
    }
    // Only nested-view failures bypass this line, since they throw from inside the child bind()
    // calls.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ByteStrings.decode(new byte[]{}, new byte[]{})
        .concat(missingId));
  }
}

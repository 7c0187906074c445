/*
 * Binds R.layout.bz, a RelativeLayout root holding an action button, an icon and two text views,
 * all exposed as public fields. inflate creates the tree and bind resolves the four children in
 * order, throwing with the resource name of the first one absent.
 */
package com.welsatra.cleaner.databinding;

import amazing.codec.ByteStrings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatra.security.R;

/**
 * 病毒检测-安全项
 */
public final class ItemVirusSafeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvState;

  private ItemVirusSafeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAction,
      @NonNull ImageView ivIcon, @NonNull TextView tvTitle, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVirusSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVirusSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent; it is added only when attachToParent is true.
    View root = inflater.inflate(R.layout.bz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVirusSafeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before each lookup so the failure path below can report the exact child
    // that was missing.
    missingId: {
      id = R.id.f7;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.lf;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.wd;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The tvState field is filled from R.id.w0, the same id ItemVirusDetailBinding reads as
      // tvAssembly; each lookup searches only its own root, so the shared id does not mix the two
      // layouts.
      id = R.id.w0;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Fields are filled in the constructor's parameter order: button, icon, title, state; the
      // RelativeLayout cast runs only after all four lookups succeed.
      return new ItemVirusSafeBinding((RelativeLayout) rootView, btnAction, ivIcon, tvTitle,
          tvState);
    }
    // Reached only through a break; it turns the last assigned id into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ByteStrings.decode(new byte[]{},new byte[]{}).concat((missingId)));
  }
}

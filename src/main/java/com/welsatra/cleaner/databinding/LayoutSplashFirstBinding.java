/*
 * Binds R.layout.cg, a ConstraintLayout root holding two text views, a LinearLayout and a button.
 * bind demands all four children and exposes the second text view as message and the button as
 * startButton, while inflate only builds the tree and delegates to bind.
 */
package com.welsatra.cleaner.databinding;

import amazing.codec.ByteStrings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatra.security.R;

public final class LayoutSplashFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button startButton;

  /**
   * Parameters follow bind's lookup order; message comes from tvContent (R.id.q6), not from tvName
   * (R.id.gt).
   */
  private LayoutSplashFirstBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvName,
      @NonNull LinearLayout layoutStart, @NonNull TextView tvContent, @NonNull Button btnStart) {
    this.rootView = rootView;
    this.message = tvContent;
    this.startButton = btnStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSplashFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSplashFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSplashFirstBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order R.id.gt, R.id.ma, R.id.q6, then start, and the first absent one is
    // the one reported.
    missingId: {
      id = R.id.gt;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.ma;
      LinearLayout layoutStart = ViewBindings.findChildViewById(rootView, id);
      if (layoutStart == null) {
        break missingId;
      }

      id = R.id.q6;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The id is taken from com.unity3d.ads.R instead of the app's R class; the lookup succeeds
      // only if the button's id equals that value.
      id = com.unity3d.ads.R.id.start;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all four lookups have succeeded.
      return new LayoutSplashFirstBinding((ConstraintLayout) rootView, tvName, layoutStart,
          tvContent, btnStart);
    }
    // For a missing start button, the reported name comes from resolving that ads library id
    // through the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ByteStrings.decode(new byte[]{},new byte[]{}).concat((missingId)));
  }
}

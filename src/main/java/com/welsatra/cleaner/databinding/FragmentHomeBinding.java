/*
 * Binds the home screen layout R.layout.bm under a LinearLayout root: an image, an included clean
 * button section, a FrameLayout, a RecyclerView, a Toolbar and six TextViews. inflate builds the
 * tree and hands the root to bind, which runs eleven lookups in a fixed order. The included
 * section is wrapped in ViewBigCleanButtonBinding as soon as its view is found. The first lookup
 * that fails stops binding and throws, and the constructor runs only when every lookup has
 * succeeded.
 */
package com.welsatra.cleaner.databinding;

import amazing.codec.ByteStrings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatra.security.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ViewBigCleanButtonBinding bigCleanButton;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  /**
   * toolbar is a required argument, and bind passes the view it found under R.id.v2.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull ViewBigCleanButtonBinding bigCleanButton, @NonNull FrameLayout layout,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText,
      @NonNull TextView fifthText, @NonNull TextView sixthText) {
    this.rootView = rootView;
    this.icon = icon;
    this.bigCleanButton = bigCleanButton;
    this.layout = layout;
    this.recyclerView = recyclerView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and attached afterwards, so bind always receives the
    // LinearLayout root rather than parent.
    View root = inflater.inflate(R.layout.bm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.bu;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ei;
      View bigCleanButton = ViewBindings.findChildViewById(rootView, id);
      if (bigCleanButton == null) {
        break missingId;
      }
      // Binding the nested section here means a missing view inside it throws from
      // ViewBigCleanButtonBinding before any later id in this layout is checked.
      ViewBigCleanButtonBinding binding_bigCleanButton = ViewBigCleanButtonBinding.bind(bigCleanButton);

      id = R.id.fc;
      FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.jw;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.v2;
      // R.id.v2 is the same id FragmentSecurityScanBinding uses for its toolbar, so both layouts
      // must give their toolbar that id.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vh;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.wh;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.wi;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.wj;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.wk;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.wl;
      TextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all eleven lookups, so a wrong root type surfaces
      // only once every child has been found.
      return new FragmentHomeBinding((LinearLayout) rootView, icon, binding_bigCleanButton, layout,
          recyclerView, toolbar, firstText, secondText, thirdText, fourthText, fifthText,
          sixthText);
    }
    // For example, if R.id.vh and R.id.wh are found but R.id.wi is missing, id holds R.id.wi and
    // the exception names it. Views after R.id.wi, such as R.id.wl, are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ByteStrings.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}

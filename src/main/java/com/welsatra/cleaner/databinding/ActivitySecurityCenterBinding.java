/*
 * Gives typed access to the views of layout R.layout.ad without repeated id lookups. inflate()
 * builds the view tree and hands its root to bind(). bind() looks up each required child by id in
 * a fixed order and either builds the binding or throws, naming the first id it could not find.
 * The constructor copies found views into public final fields, so a binding never changes after it
 * is built and none of its fields holds null. ActivitySecurityFragmentBinding also calls bind()
 * directly on an included child view instead of inflating this layout itself.
 */
package com.welsatra.cleaner.databinding;

import amazing.codec.ByteStrings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatra.security.R;

public final class ActivitySecurityCenterBinding implements ViewBinding {
  /**
   * Set to the same view that was passed to bind(), cast to ConstraintLayout; getRoot() returns
   * it.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout boostCard;

  @NonNull
  public final ConstraintLayout batteryCard;

  @NonNull
  public final ConstraintLayout cpuCard;

  @NonNull
  public final ConstraintLayout junkCard;

  @NonNull
  public final View boostBadge;

  @NonNull
  public final View batteryBadge;

  @NonNull
  public final View cpuBadge;

  @NonNull
  public final View junkBadge;

  @NonNull
  public final ConstraintLayout headerBackground;

  @NonNull
  public final AppCompatImageView cleanIcon;

  @NonNull
  public final AppCompatImageView pulseView;

  @NonNull
  public final AppCompatImageView headerShadow;

  @NonNull
  public final AppCompatImageView l4;

  @NonNull
  public final AppCompatImageView pz;

  /**
   * Holds the root layout itself, not the view found under R.id.s1, because bind() passes
   * rootLayout in this parameter's position; the R.id.s1 view lands in the unstored s12 parameter.
   */
  @NonNull
  public final ConstraintLayout s1;

  @NonNull
  public final TextView s2;

  @NonNull
  public final AppCompatTextView securityButton;

  @NonNull
  public final ImageView topBackground;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView summaryText1;

  @NonNull
  public final TextView summaryText2;

  @NonNull
  public final TextView summaryText3;

  @NonNull
  public final TextView summaryText4;

  /**
   * Parameters arrive in the order bind() looks the views up, and only some are kept in fields.
   * Adding a field means choosing the matching parameter here and keeping the argument order in
   * bind() aligned with this list, since several parameters share a type and a swap would still
   * compile.
   */
  private ActivitySecurityCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bg, @NonNull ConstraintLayout bh, @NonNull ConstraintLayout bi,
      @NonNull ConstraintLayout bj, @NonNull View jp, @NonNull View jq, @NonNull View jr,
      @NonNull View js, @NonNull ConstraintLayout k0, @NonNull ImageView k9,
      @NonNull ImageView kx, @NonNull AppCompatImageView ky, @NonNull ImageView kz,
      @NonNull AppCompatImageView l0, @NonNull ImageView l1, @NonNull AppCompatImageView l2,
      @NonNull ImageView l3, @NonNull AppCompatImageView l4, @NonNull AppCompatImageView pz,
      @NonNull ConstraintLayout s1, @NonNull ConstraintLayout s12, @NonNull TextView s2,
      @NonNull ConstraintLayout s3, @NonNull AppCompatTextView rz, @NonNull ImageView s_,
      @NonNull Toolbar v2, @NonNull LinearLayout v4, @NonNull TextView vf, @NonNull TextView vg,
      @NonNull TextView vi, @NonNull TextView vj, @NonNull TextView vn, @NonNull TextView vo,
      @NonNull TextView vp, @NonNull TextView vq) {
    this.root = rootView;
    // Field names differ from the ids the views were found under: boostCard comes from R.id.bg,
    // batteryCard from bh, cpuCard from bi, junkCard from bj, and the four badges from jp through
    // js.
    this.boostCard = bg;
    this.batteryCard = bh;
    this.cpuCard = bi;
    this.junkCard = bj;
    this.boostBadge = jp;
    this.batteryBadge = jq;
    this.cpuBadge = jr;
    this.junkBadge = js;
    this.headerBackground = k0;
    this.cleanIcon = ky;
    this.pulseView = l0;
    this.headerShadow = l2;
    this.l4 = l4;
    this.pz = pz;
    this.s1 = s1;
    this.s2 = s2;
    this.securityButton = rz;
    this.topBackground = s_;
    this.toolbar = v2;
    this.summaryText1 = vn;
    this.summaryText2 = vo;
    this.summaryText3 = vp;
    this.summaryText4 = vq;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Always the inflated layout root, even when inflate() attached it to a parent, because bind()
    // is given the root and not the parent.
    return root;
  }

  @NonNull
  public static ActivitySecurityCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from the
    // parent without adding the view. The add is done separately below so that inflate() returns
    // the layout root, which is what bind() needs.
    View root = inflater.inflate(R.layout.ad, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id before searching, so a null result can break out with id still
   * naming the view that was missing. For example, if bg through bj and jp are found but jq is
   * not, id is R.id.jq when control reaches the throw below, and no later id is looked up.
   */
  @NonNull
  public static ActivitySecurityCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.bg;
      // findChildViewById returns null rather than throwing when no view matches, and that null is
      // what triggers the break.
      ConstraintLayout bg = ViewBindings.findChildViewById(rootView, R.id.bg);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bh;
      ConstraintLayout bh = ViewBindings.findChildViewById(rootView, R.id.bh);
      if (bh == null) {
        break missingId;
      }

      id = R.id.bi;
      ConstraintLayout bi = ViewBindings.findChildViewById(rootView, R.id.bi);
      if (bi == null) {
        break missingId;
      }

      id = R.id.bj;
      ConstraintLayout bj = ViewBindings.findChildViewById(rootView, R.id.bj);
      if (bj == null) {
        break missingId;
      }

      id = R.id.jp;
      View jp = ViewBindings.findChildViewById(rootView, R.id.jp);
      if (jp == null) {
        break missingId;
      }

      id = R.id.jq;
      View jq = ViewBindings.findChildViewById(rootView, R.id.jq);
      if (jq == null) {
        break missingId;
      }

      id = R.id.jr;
      View jr = ViewBindings.findChildViewById(rootView, R.id.jr);
      if (jr == null) {
        break missingId;
      }

      id = R.id.js;
      View js = ViewBindings.findChildViewById(rootView, R.id.js);
      if (js == null) {
        break missingId;
      }

      id = R.id.k0;
      ConstraintLayout k0 = ViewBindings.findChildViewById(rootView, R.id.k0);
      if (k0 == null) {
        break missingId;
      }

      id = R.id.k9;
      ImageView k9 = ViewBindings.findChildViewById(rootView, R.id.k9);
      if (k9 == null) {
        break missingId;
      }

      id = R.id.kx;
      ImageView kx = ViewBindings.findChildViewById(rootView, R.id.kx);
      if (kx == null) {
        break missingId;
      }

      id = R.id.ky;
      AppCompatImageView ky = ViewBindings.findChildViewById(rootView, R.id.ky);
      if (ky == null) {
        break missingId;
      }

      id = R.id.kz;
      ImageView kz = ViewBindings.findChildViewById(rootView, R.id.kz);
      if (kz == null) {
        break missingId;
      }

      id = R.id.l0;
      AppCompatImageView l0 = ViewBindings.findChildViewById(rootView, R.id.l0);
      if (l0 == null) {
        break missingId;
      }

      id = R.id.l1;
      ImageView l1 = ViewBindings.findChildViewById(rootView, R.id.l1);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.l2;
      AppCompatImageView l2 = ViewBindings.findChildViewById(rootView, R.id.l2);
      if (l2 == null) {
        break missingId;
      }

      id = R.id.l3;
      ImageView l3 = ViewBindings.findChildViewById(rootView, R.id.l3);
      if (l3 == null) {
        break missingId;
      }

      id = R.id.l4;
      AppCompatImageView l4 = ViewBindings.findChildViewById(rootView, R.id.l4);
      if (l4 == null) {
        break missingId;
      }

      id = R.id.pz;
      AppCompatImageView pz = ViewBindings.findChildViewById(rootView, R.id.pz);
      if (pz == null) {
        break missingId;
      }

      // The cast comes after the pz lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException only once every earlier id has been found. A missing earlier id still
      // fails first with its NullPointerException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.s1;
      ConstraintLayout s1 = ViewBindings.findChildViewById(rootView, R.id.s1);
      if (s1 == null) {
        break missingId;
      }

      id = R.id.s2;
      TextView s2 = ViewBindings.findChildViewById(rootView, R.id.s2);
      if (s2 == null) {
        break missingId;
      }

      id = R.id.s3;
      ConstraintLayout s3 = ViewBindings.findChildViewById(rootView, R.id.s3);
      if (s3 == null) {
        break missingId;
      }

      id = R.id.rz;
      AppCompatTextView rz = ViewBindings.findChildViewById(rootView, R.id.rz);
      if (rz == null) {
        break missingId;
      }

      id = R.id.s_;
      ImageView s_ = ViewBindings.findChildViewById(rootView, R.id.s_);
      if (s_ == null) {
        break missingId;
      }

      id = R.id.v2;
      Toolbar v2 = ViewBindings.findChildViewById(rootView, R.id.v2);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v4;
      LinearLayout v4 = ViewBindings.findChildViewById(rootView, R.id.v4);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.vf;
      TextView vf = ViewBindings.findChildViewById(rootView, R.id.vf);
      if (vf == null) {
        break missingId;
      }

      id = R.id.vg;
      TextView vg = ViewBindings.findChildViewById(rootView, R.id.vg);
      if (vg == null) {
        break missingId;
      }

      id = R.id.vi;
      TextView vi = ViewBindings.findChildViewById(rootView, R.id.vi);
      if (vi == null) {
        break missingId;
      }

      id = R.id.vj;
      TextView vj = ViewBindings.findChildViewById(rootView, R.id.vj);
      if (vj == null) {
        break missingId;
      }

      id = R.id.vn;
      TextView vn = ViewBindings.findChildViewById(rootView, R.id.vn);
      if (vn == null) {
        break missingId;
      }

      id = R.id.vo;
      TextView vo = ViewBindings.findChildViewById(rootView, R.id.vo);
      if (vo == null) {
        break missingId;
      }

      id = R.id.vp;
      TextView vp = ViewBindings.findChildViewById(rootView, R.id.vp);
      if (vp == null) {
        break missingId;
      }

      id = R.id.vq;
      TextView vq = ViewBindings.findChildViewById(rootView, R.id.vq);
      if (vq == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded, so every argument is non-null. rootLayout
      // appears twice: once as the binding's root and once in the s1 slot.
      return new ActivitySecurityCenterBinding(rootLayout, bg, bh, bi, bj, jp, jq, jr, js, k0, k9,
          kx, ky, kz, l0, l1, l2, l3, l4, pz, rootLayout, s1, s2, s3, rz, s_, v2, v4, vf, vg, vi,
          vj, vn, vo, vp, vq);
    }
    // Reached only through a break. It turns the numeric id into its package:type/entry resource
    // name, so the exception identifies the missing view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ByteStrings.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}

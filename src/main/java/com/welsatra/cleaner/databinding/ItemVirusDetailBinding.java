/*
 * Binds the layout R.layout.bx, a RelativeLayout root holding an action button, four text views,
 * an inner RelativeLayout and an embedded icon sub-layout. bind checks seven children in a fixed
 * order and, for the icon, hands the found view to ItemVirusIconBinding.bind, so one call yields a
 * binding whose nested icon binding is already resolved. Any missing child, including those
 * checked by the nested bind, ends in a NullPointerException naming the absent id.
 */
package com.welsatra.cleaner.databinding;

import amazing.codec.ByteStrings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatra.security.R;

/**
 * 病毒检测-具体内容项
 */
public final class ItemVirusDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvAssembly;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  /**
   * Nested binding over the child with id R.id.x9; its ivAnim field reaches the image view inside
   * that child.
   */
  @NonNull
  public final ItemVirusIconBinding virusIcon;

  private ItemVirusDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAction,
      @NonNull RelativeLayout boxChild, @NonNull TextView tvTitle, @NonNull TextView tvAssembly,
      @NonNull TextView tvState, @NonNull TextView tvTime, @NonNull ItemVirusIconBinding virusIcon) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.tvTitle = tvTitle;
    this.tvAssembly = tvAssembly;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.virusIcon = virusIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVirusDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVirusDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVirusDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order of the lookups fixes which id is reported when several are missing: only the first
    // absent one, so R.id.f_ is reported before R.id.r5.
    missingId: {
      id = R.id.f_;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.r5;
      // This lookup enforces that the inner RelativeLayout exists; bind fails here if it does not.
      RelativeLayout boxChild = ViewBindings.findChildViewById(rootView, id);
      if (boxChild == null) {
        break missingId;
      }

      id = R.id.vw;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.w0;
      TextView tvAssembly = ViewBindings.findChildViewById(rootView, id);
      if (tvAssembly == null) {
        break missingId;
      }

      id = R.id.w6;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.wf;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.x9;
      // Looked up as a plain View because the nested bind below casts it to RelativeLayout itself.
      View virusIcon = ViewBindings.findChildViewById(rootView, id);
      if (virusIcon == null) {
        break missingId;
      }
      // The nested bind searches inside virusIcon, not rootView, and throws its own
      // NullPointerException if R.id.l7 or R.id.lj is missing, so that failure bypasses this
      // method's message code.
      ItemVirusIconBinding binding_virusIcon = ItemVirusIconBinding.bind(virusIcon);

      return new ItemVirusDetailBinding((RelativeLayout) rootView, btnAction, boxChild, tvTitle,
          tvAssembly, tvState, tvTime, binding_virusIcon);
    }
    // Reached only when one of the seven direct lookups breaks out; id still holds that lookup's
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ByteStrings.decode(new byte[]{},new byte[]{}).concat((missingId)));
  }
}

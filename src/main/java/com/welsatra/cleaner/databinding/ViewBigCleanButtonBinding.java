/*
 * Binds a layout whose root view is itself a WaveView, so no child lookups are needed. The root is
 * exposed both through getRoot and as the public waveView field, and both refer to the same
 * object. Both inflate overloads end in bind.
 */
package com.welsatra.cleaner.databinding;

import amazing.codec.ByteStrings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welsatra.cleaner.view.waveview.WaveView;
import com.welsatra.security.R;

public final class ViewBigCleanButtonBinding implements ViewBinding {
  @NonNull
  private final WaveView rootView;

  @NonNull
  public final WaveView waveView;

  private ViewBigCleanButtonBinding(@NonNull WaveView rootView, @NonNull WaveView waveView) {
    this.rootView = rootView;
    this.waveView = waveView;
  }

  @Override
  @NonNull
  public WaveView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBigCleanButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBigCleanButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToParent true requires a non-null parent
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBigCleanButtonBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with a ByteStrings.decode message here instead of
    // reaching the cast below.
    if (rootView == null) {
      throw new NullPointerException(ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    // A root of any other view type throws ClassCastException.
    WaveView waveView = (WaveView) rootView;

    return new ViewBigCleanButtonBinding((WaveView) rootView, waveView);
  }
}

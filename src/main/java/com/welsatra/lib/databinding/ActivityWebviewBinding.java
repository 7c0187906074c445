/*
 * Wraps the inflated webview layout, whose root is a FrameLayout holding a Toolbar and a WebView,
 * and exposes those two views as fields. Both inflate overloads lead into bind, which looks up
 * each child by id and builds the object only when both are found, so a binding never holds a null
 * view.
 */
package com.welsatra.lib.databinding;

import amazing.codec.ByteStrings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welsatra.lib.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Toolbar toolbarId;

  @NonNull
  public final WebView webViewId;

  private ActivityWebviewBinding(@NonNull FrameLayout rootView, @NonNull Toolbar toolbarId,
      @NonNull WebView webViewId) {
    this.rootView = rootView;
    this.toolbarId = toolbarId;
    this.webViewId = webViewId;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root rather than the parent, which is
    // what bind needs; attaching is then done by hand. Passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets either failed lookup jump to a single error path. Because id holds
    // the last id tried, the exception names the view that was missing.
    missingId: {
      id = R.id.toolbarId;
      Toolbar toolbarId = ViewBindings.findChildViewById(rootView, id);
      if (toolbarId == null) {
        break missingId;
      }

      id = R.id.webViewId;
      WebView webViewId = ViewBindings.findChildViewById(rootView, id);
      if (webViewId == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException if bind is handed any other view
      // type.
      return new ActivityWebviewBinding((FrameLayout) rootView, toolbarId, webViewId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ByteStrings.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}

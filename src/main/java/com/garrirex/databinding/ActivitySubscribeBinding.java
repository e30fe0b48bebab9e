/*
 * Binds the activity_subscribe layout, whose root is itself a WebView, so rootView and webView
 * refer to the same view. No child lookups happen; bind only checks for null and casts.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrirex.R;

public final class ActivitySubscribeBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  /**
   * Same instance as the root, reachable under this name as well as through getRoot.
   */
  @NonNull
  public final WebView webView;

  private ActivitySubscribeBinding(@NonNull WebView rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeBinding bind(@NonNull View rootView) {
    // Rejects null up front with the parameter name as message. Without this check, casting null
    // succeeds and a null would be passed into the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    WebView webView = (WebView) rootView;

    return new ActivitySubscribeBinding((WebView) rootView, webView);
  }
}

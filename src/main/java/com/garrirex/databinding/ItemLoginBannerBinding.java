/*
 * Wraps item_login_banner, whose whole layout is a single AppCompatImageView. bind performs no
 * child lookups. The root itself is exposed both through getRoot and as imgParent, so the only
 * failures are a null root or a root of another type.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.garrirex.R;

public final class ItemLoginBannerBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  /**
   * Same object as rootView, since the layout has no children to look up.
   */
  @NonNull
  public final AppCompatImageView imgParent;

  private ItemLoginBannerBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView imgParent) {
    this.rootView = rootView;
    this.imgParent = imgParent;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoginBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoginBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params. addView attaches on request and needs parent non-null
    // in that case.
    View root = inflater.inflate(R.layout.item_login_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoginBannerBinding bind(@NonNull View rootView) {
    // This explicit check fails with a named NullPointerException before the cast, because there
    // is no lookup step that could report a missing id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatImageView throws ClassCastException here.
    AppCompatImageView imgParent = (AppCompatImageView) rootView;

    return new ItemLoginBannerBinding((AppCompatImageView) rootView, imgParent);
  }
}

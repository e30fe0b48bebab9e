/*
 * Binds custom_app_update, a RelativeLayout root holding a text view and an image view. bind finds
 * both by id, throws NullPointerException naming the first one absent, and otherwise casts the
 * root and builds the binding.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class CustomAppUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView appUpdate;

  @NonNull
  public final AppCompatImageView launcherIv;

  private CustomAppUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView appUpdate, @NonNull AppCompatImageView launcherIv) {
    this.rootView = rootView;
    this.appUpdate = appUpdate;
    this.launcherIv = launcherIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only provides layout parameters at inflation; the root is added afterwards if
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAppUpdateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The lookup id, not the field name, decides which view is bound; the layout uses app_update
      // and launcher_iv while the fields use camel case.
      id = R.id.app_update;
      AppCompatTextView appUpdate = ViewBindings.findChildViewById(rootView, id);
      if (appUpdate == null) {
        break missingId;
      }

      id = R.id.launcher_iv;
      AppCompatImageView launcherIv = ViewBindings.findChildViewById(rootView, id);
      if (launcherIv == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the bound view is not a RelativeLayout.
      return new CustomAppUpdateBinding((RelativeLayout) rootView, appUpdate, launcherIv);
    }
    // id still holds the last lookup attempted, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

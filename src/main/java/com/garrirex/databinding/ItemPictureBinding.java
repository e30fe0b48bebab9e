/*
 * Binds the item_picture layout, whose single view is its AppCompatImageView root. bind needs no
 * child lookups: it checks the root for null and exposes the same view both as the root and as
 * imagePreview.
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

public final class ItemPictureBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView imagePreview;

  private ItemPictureBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView imagePreview) {
    this.rootView = rootView;
    this.imagePreview = imagePreview;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureBinding bind(@NonNull View rootView) {
    // An explicit null check: unlike the other bindings there is no child lookup that could report
    // a missing view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view, so imagePreview and getRoot return the same object. A root of
    // another type throws ClassCastException.
    AppCompatImageView imagePreview = (AppCompatImageView) rootView;

    return new ItemPictureBinding((AppCompatImageView) rootView, imagePreview);
  }
}

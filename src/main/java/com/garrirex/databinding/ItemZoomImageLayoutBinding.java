/*
 * Binds a layout whose root is itself a ZoomageView. There are no child lookups, so binding cannot
 * fail on a missing id. getRoot and the public fullImage field return the same view.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jsibbold.zoomage.ZoomageView;
import com.garrirex.R;

public final class ItemZoomImageLayoutBinding implements ViewBinding {
  @NonNull
  private final ZoomageView rootView;

  @NonNull
  public final ZoomageView fullImage;

  private ItemZoomImageLayoutBinding(@NonNull ZoomageView rootView,
      @NonNull ZoomageView fullImage) {
    this.rootView = rootView;
    this.fullImage = fullImage;
  }

  @Override
  @NonNull
  public ZoomageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZoomImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZoomImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_zoom_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZoomImageLayoutBinding bind(@NonNull View rootView) {
    // A null check is needed here because nothing else dereferences rootView before the cast.
    // Casting null succeeds in Java, so a null root would otherwise be stored silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a ZoomageView.
    ZoomageView fullImage = (ZoomageView) rootView;

    return new ItemZoomImageLayoutBinding((ZoomageView) rootView, fullImage);
  }
}

/*
 * Gives typed access to a layout whose root is itself a single image view: inflate builds the view
 * tree and hands it to bind, which casts the root and passes it to the private constructor. The
 * root and the one exposed image field end up as the same object, so changes through either
 * reference affect the same view.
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

public final class ItemBannerFullBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView imgParent;

  private ItemBannerFullBinding(@NonNull AppCompatImageView rootView,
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
  public static ItemBannerFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerFullBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is made, because the root itself is the image; a root of another type fails
    // here with ClassCastException.
    AppCompatImageView imgParent = (AppCompatImageView) rootView;

    return new ItemBannerFullBinding((AppCompatImageView) rootView, imgParent);
  }
}

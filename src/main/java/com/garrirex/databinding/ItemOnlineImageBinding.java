/*
 * Binds the item_online_image layout, whose root view is itself the image, so one
 * AppCompatImageView is held under two names, rootView and imgPdf. The inflate overloads build the
 * view tree and pass it to bind, which checks the root and casts it; no child lookup is needed.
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

public final class ItemOnlineImageBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView imgPdf;

  private ItemOnlineImageBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView imgPdf) {
    this.rootView = rootView;
    this.imgPdf = imgPdf;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlineImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlineImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params from it, and attaching
    // happens in the next step; when attachToParent is true, parent must be non-null or addView
    // fails.
    View root = inflater.inflate(R.layout.item_online_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlineImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatImageView fails here with a ClassCastException.
    AppCompatImageView imgPdf = (AppCompatImageView) rootView;

    return new ItemOnlineImageBinding((AppCompatImageView) rootView, imgPdf);
  }
}

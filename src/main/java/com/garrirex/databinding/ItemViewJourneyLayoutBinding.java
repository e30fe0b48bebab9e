/*
 * Binds item_view_journey_layout, a FrameLayout root with an image child. The inflate overloads
 * build the tree and pass it to bind, which finds the image by id and keeps the root twice, as
 * rootView and as shadowView. An absent image ends binding with a NullPointerException naming its
 * id.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class ItemViewJourneyLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgView;

  @NonNull
  public final FrameLayout shadowView;

  private ItemViewJourneyLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imgView, @NonNull FrameLayout shadowView) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.shadowView = shadowView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewJourneyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewJourneyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; when attachToParent is true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_view_journey_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewJourneyLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgView;
      // imgView must sit below the root, since findChildViewById never matches the root itself.
      AppCompatImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      // Cast rather than looked up because the root cannot be found as its own child; a root of
      // another type throws ClassCastException here.
      FrameLayout shadowView = (FrameLayout) rootView;

      return new ItemViewJourneyLayoutBinding((FrameLayout) rootView, imgView, shadowView);
    }
    // getResourceName turns the id into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds item_view_labs, a FrameLayout root with an image child, built the same way as
 * ItemViewJourneyLayoutBinding. The inflate overloads build the tree and pass it to bind, which
 * finds the image by id and keeps the root twice, as rootView and as shadowView. An absent image
 * throws a NullPointerException naming its id.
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

public final class ItemViewLabsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgView;

  @NonNull
  public final FrameLayout shadowView;

  private ItemViewLabsBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView imgView,
      @NonNull FrameLayout shadowView) {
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
  public static ItemViewLabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewLabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_view_labs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewLabsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgView;
      // The image must be a descendant of the root, as findChildViewById does not match the root
      // itself.
      AppCompatImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout shadowView = (FrameLayout) rootView;

      return new ItemViewLabsBinding((FrameLayout) rootView, imgView, shadowView);
    }
    // getResourceName gives the id's package:id/name form so the message names the view that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated banner item layout and exposes its root ConstraintLayout and two image views
 * as fields. Either inflate overload builds the view tree from
 * R.layout.item_horizontal_scroll_banner and hands it to bind. bind looks up the children by id
 * and calls the private constructor. bind can also be called directly on a view already inflated
 * from that layout.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class ItemHorizontalScrollBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgParentRect;

  @NonNull
  public final AppCompatImageView imgParentSquare;

  @NonNull
  public final ConstraintLayout parent;

  /**
   * Private so that instances only come from bind, which has already checked that both image views
   * are present.
   */
  private ItemHorizontalScrollBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgParentRect, @NonNull AppCompatImageView imgParentSquare,
      @NonNull ConstraintLayout parent) {
    this.rootView = rootView;
    this.imgParentRect = imgParentRect;
    this.imgParentSquare = imgParentSquare;
    this.parent = parent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalScrollBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalScrollBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still supplying parent lets the inflater use parent for layout
    // parameters. Attachment is done by addView below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_horizontal_scroll_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalScrollBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // searched, so the code after the block names the first missing view. For example, if
    // imgParentSquare is absent, the message names R.id.imgParentSquare.
    missingId: {
      id = R.id.imgParentRect;
      AppCompatImageView imgParentRect = ViewBindings.findChildViewById(rootView, id);
      if (imgParentRect == null) {
        break missingId;
      }

      id = R.id.imgParentSquare;
      AppCompatImageView imgParentSquare = ViewBindings.findChildViewById(rootView, id);
      if (imgParentSquare == null) {
        break missingId;
      }

      // The root view itself serves as parent, so no search is done. A root that is not a
      // ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      return new ItemHorizontalScrollBannerBinding((ConstraintLayout) rootView, imgParentRect,
          imgParentSquare, parent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the views of the item_free_videos_list layout, whose RelativeLayout root holds a
 * CardView, three image views and two text views. Callers get an instance from an inflate overload
 * or from bind on an already inflated view. Every path ends in bind, which resolves each child and
 * passes all six to the private constructor. A lookup failure stops at the first missing child and
 * raises a NullPointerException carrying that ID's resource name, so a returned binding never
 * holds a null field.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class ItemFreeVideosListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView bannerImageView;

  @NonNull
  public final AppCompatTextView nameTv;

  @NonNull
  public final CardView parentCv;

  @NonNull
  public final AppCompatImageView playIconIv;

  @NonNull
  public final AppCompatImageView ratingIv;

  @NonNull
  public final AppCompatTextView ratingTv;

  private ItemFreeVideosListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView bannerImageView, @NonNull AppCompatTextView nameTv,
      @NonNull CardView parentCv, @NonNull AppCompatImageView playIconIv,
      @NonNull AppCompatImageView ratingIv, @NonNull AppCompatTextView ratingTv) {
    this.rootView = rootView;
    this.bannerImageView = bannerImageView;
    this.nameTv = nameTv;
    this.parentCv = parentCv;
    this.playIconIv = playIconIv;
    this.ratingIv = ratingIv;
    this.ratingTv = ratingTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeVideosListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached view without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeVideosListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is always the layout's own root; attaching happens
    // below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_free_videos_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeVideosListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow this order and the first null wins: with name_tv and rating_tv both
      // missing, only name_tv is reported.
      id = R.id.banner_image_view;
      AppCompatImageView bannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageView == null) {
        break missingId;
      }

      id = R.id.name_tv;
      AppCompatTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.parent_cv;
      CardView parentCv = ViewBindings.findChildViewById(rootView, id);
      if (parentCv == null) {
        break missingId;
      }

      id = R.id.play_icon_iv;
      AppCompatImageView playIconIv = ViewBindings.findChildViewById(rootView, id);
      if (playIconIv == null) {
        break missingId;
      }

      id = R.id.rating_iv;
      AppCompatImageView ratingIv = ViewBindings.findChildViewById(rootView, id);
      if (ratingIv == null) {
        break missingId;
      }

      id = R.id.rating_tv;
      AppCompatTextView ratingTv = ViewBindings.findChildViewById(rootView, id);
      if (ratingTv == null) {
        break missingId;
      }

      // ClassCastException here if rootView is not a RelativeLayout, which happens only after all
      // six children were found.
      return new ItemFreeVideosListBinding((RelativeLayout) rootView, bannerImageView, nameTv,
          parentCv, playIconIv, ratingIv, ratingTv);
    }
    // Runs only after a break, with id set to the failing lookup's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated reel row rooted at a ConstraintLayout, exposing two images and two text views
 * as final fields. inflate loads R.layout.item_reels_view and delegates to bind, which looks up
 * each child by id and returns a binding only when all four exist. None of the fields refers to
 * the root itself; the root is reachable only through getRoot.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class ItemReelsViewBinding implements ViewBinding {
  /**
   * Set from the view given to bind, cast to ConstraintLayout only at construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgReel;

  @NonNull
  public final AppCompatImageView imgViews;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvViews;

  private ItemReelsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgReel, @NonNull AppCompatImageView imgViews,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvViews) {
    this.rootView = rootView;
    this.imgReel = imgReel;
    this.imgViews = imgViews;
    this.tvDescription = tvDescription;
    this.tvViews = tvViews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReelsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; addView adds the view afterwards when requested, so
   * attachToParent true with a null parent fails there.
   */
  @NonNull
  public static ItemReelsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reels_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReelsViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgReel;
      AppCompatImageView imgReel = ViewBindings.findChildViewById(rootView, id);
      if (imgReel == null) {
        break missingId;
      }

      id = R.id.imgViews;
      AppCompatImageView imgViews = ViewBindings.findChildViewById(rootView, id);
      if (imgViews == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvViews;
      AppCompatTextView tvViews = ViewBindings.findChildViewById(rootView, id);
      if (tvViews == null) {
        break missingId;
      }

      // With no root-alias field, the cast happens only here, so a non-ConstraintLayout root
      // throws ClassCastException after all four lookups have succeeded.
      return new ItemReelsViewBinding((ConstraintLayout) rootView, imgReel, imgViews, tvDescription,
          tvViews);
    }
    // For example, a layout missing tvViews passes three checks and then reports R.id.tvViews by
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

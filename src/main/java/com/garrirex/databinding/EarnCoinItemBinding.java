/*
 * Binds the earn_coin_item layout: a ConstraintLayout root containing a nested ConstraintLayout,
 * three AppCompatTextViews and a plain divider View. bind resolves the nested layout and the views
 * by id and uses the root itself as the parent field. It throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class EarnCoinItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id under R.id.cl_parent rather than taken from the root, unlike the parent field
   * below.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final AppCompatTextView coinCount;

  @NonNull
  public final View divider;

  /**
   * Always the root view itself; bind does no lookup for it.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatTextView tvSubHeading;

  private EarnCoinItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull AppCompatTextView coinCount,
      @NonNull View divider, @NonNull ConstraintLayout parent, @NonNull AppCompatTextView tvHeading,
      @NonNull AppCompatTextView tvSubHeading) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.coinCount = coinCount;
    this.divider = divider;
    this.parent = parent;
    this.tvHeading = tvHeading;
    this.tvSubHeading = tvSubHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarnCoinItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarnCoinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the following addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.earn_coin_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarnCoinItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in the order cl_parent, coin_count, divider, tvHeading, tvSubHeading. For
    // example, a layout lacking only tvSubHeading passes four checks and then reports
    // R.id.tvSubHeading.
    missingId: {
      id = R.id.cl_parent;
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.coin_count;
      AppCompatTextView coinCount = ViewBindings.findChildViewById(rootView, id);
      if (coinCount == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is cast here, between lookups, so a root of another type throws
      // ClassCastException before tvHeading is checked.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.tvHeading;
      AppCompatTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvSubHeading;
      AppCompatTextView tvSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeading == null) {
        break missingId;
      }

      return new EarnCoinItemBinding((ConstraintLayout) rootView, clParent, coinCount, divider,
          parent, tvHeading, tvSubHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

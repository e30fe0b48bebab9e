/*
 * Exposes the views of the item_free_single_courses_list layout, whose root is a RelativeLayout
 * holding a card, three image views and two text views. Both inflate overloads end in bind, and
 * callers holding an already inflated view can call bind directly. bind finds each child by ID and
 * builds the instance through the private constructor, so no field of a returned binding is null.
 * A missing child ends the process with a NullPointerException naming its ID.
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

public final class ItemFreeSingleCoursesListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imgBanner;

  @NonNull
  public final AppCompatImageView imgPlayIcon;

  @NonNull
  public final AppCompatImageView imgRating;

  @NonNull
  public final AppCompatTextView tvCourseName;

  @NonNull
  public final AppCompatTextView tvRating;

  /**
   * Private, so bind is the only way an instance is created, and only after all six lookups have
   * returned a view.
   */
  private ItemFreeSingleCoursesListBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull AppCompatImageView imgBanner,
      @NonNull AppCompatImageView imgPlayIcon, @NonNull AppCompatImageView imgRating,
      @NonNull AppCompatTextView tvCourseName, @NonNull AppCompatTextView tvRating) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgBanner = imgBanner;
    this.imgPlayIcon = imgPlayIcon;
    this.imgRating = imgRating;
    this.tvCourseName = tvCourseName;
    this.tvRating = tvRating;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeSingleCoursesListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_* attributes are not applied until a parent assigns its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeSingleCoursesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done below, so that bind gets
    // the inflated root rather than parent, which the inflater would return if it attached.
    View root = inflater.inflate(R.layout.item_free_single_courses_list, parent, false);
    if (attachToParent) {
      // A call with attachToParent true and a null parent throws NullPointerException here, before
      // any lookup runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeSingleCoursesListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in the order below and stop at the first null, so a layout missing both
      // cardView and tvRating reports only cardView.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imgBanner;
      AppCompatImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.imgPlayIcon;
      AppCompatImageView imgPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayIcon == null) {
        break missingId;
      }

      id = R.id.imgRating;
      AppCompatImageView imgRating = ViewBindings.findChildViewById(rootView, id);
      if (imgRating == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      AppCompatTextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tvRating;
      AppCompatTextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout; that check is reached only
      // after every child was found.
      return new ItemFreeSingleCoursesListBinding((RelativeLayout) rootView, cardView, imgBanner,
          imgPlayIcon, imgRating, tvCourseName, tvRating);
    }
    // Reached only through a break, when id still holds the ID of the failed lookup;
    // getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Provides typed references to the views of the item_my_single_video_filters layout. Both inflate
 * overloads inflate that layout and pass the root to bind. bind finds each required child by id in
 * a fixed order and reuses the root for itemTodayCourseConstraintLayout. It returns a binding only
 * if every child is present, otherwise it throws naming the first absent id.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class ItemMySingleVideoFiltersBinding implements ViewBinding {
  /**
   * The same view as itemTodayCourseConstraintLayout, since bind stores the one cast root in both
   * fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView2;

  /**
   * Not a child at all: bind fills it with the root itself, so reading it gives back getRoot().
   */
  @NonNull
  public final ConstraintLayout itemTodayCourseConstraintLayout;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvCourseName;

  @NonNull
  public final AppCompatTextView tvRating;

  @NonNull
  public final AppCompatTextView tvStartTime;

  private ItemMySingleVideoFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView2, @NonNull ConstraintLayout itemTodayCourseConstraintLayout,
      @NonNull AppCompatImageView ivBanner, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView tvCourseName, @NonNull AppCompatTextView tvRating,
      @NonNull AppCompatTextView tvStartTime) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.itemTodayCourseConstraintLayout = itemTodayCourseConstraintLayout;
    this.ivBanner = ivBanner;
    this.progressBar = progressBar;
    this.tvCourseName = tvCourseName;
    this.tvRating = tvRating;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMySingleVideoFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent and no attachment, so the item is returned detached
    // with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMySingleVideoFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the root view, not the parent, is what reaches bind.
    // Attachment is then done by hand when requested.
    View root = inflater.inflate(R.layout.item_my_single_video_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMySingleVideoFiltersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // A break anywhere in this block skips construction and falls through to the error path with
    // id holding the failed lookup's id.
    missingId: {
      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      // Cast rather than searched for, because findChildViewById only looks beneath the root. This
      // line cannot break out, so it never affects which id is reported.
      ConstraintLayout itemTodayCourseConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.iv_banner;
      AppCompatImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      // The found view must be a ProgressBar. A view of another type under progress_bar throws
      // ClassCastException instead of the missing-view error.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      AppCompatTextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      AppCompatTextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      AppCompatTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      return new ItemMySingleVideoFiltersBinding((ConstraintLayout) rootView, cardView2,
          itemTodayCourseConstraintLayout, ivBanner, progressBar, tvCourseName, tvRating,
          tvStartTime);
    }
    // When several views are absent, only the first in check order is named. For example, with
    // iv_banner and tv_rating missing, iv_banner is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

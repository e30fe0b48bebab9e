/*
 * Wraps an inflated recent-video row rooted at a ConstraintLayout and exposes its card, banner,
 * progress bar and three text views as final fields. inflate loads
 * R.layout.item_recent_single_videos and hands the root to bind, and bind checks every required
 * child before calling the private constructor. A binding therefore either has every view set or
 * is never created: the first missing id is reported in a NullPointerException.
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

public final class ItemRecentSingleVideosBinding implements ViewBinding {
  /**
   * Same object as clParent, because bind casts the one root view into both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvCourseName;

  @NonNull
  public final AppCompatTextView tvStartTime;

  @NonNull
  public final AppCompatTextView tvWatchNow;

  private ItemRecentSingleVideosBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView2, @NonNull ConstraintLayout clParent,
      @NonNull AppCompatImageView ivBanner, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView tvCourseName, @NonNull AppCompatTextView tvStartTime,
      @NonNull AppCompatTextView tvWatchNow) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.clParent = clParent;
    this.ivBanner = ivBanner;
    this.progressBar = progressBar;
    this.tvCourseName = tvCourseName;
    this.tvStartTime = tvStartTime;
    this.tvWatchNow = tvWatchNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes get no parent to produce LayoutParams
   * from.
   */
  @NonNull
  public static ItemRecentSingleVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; attaching happens afterwards through addView, which needs a
   * non-null parent.
   */
  @NonNull
  public static ItemRecentSingleVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recent_single_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentSingleVideosBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      // The root is the clParent view itself, so it is cast rather than searched for. A root of
      // another type fails here with ClassCastException, after only cardView2 has been looked up.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.iv_banner;
      AppCompatImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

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

      id = R.id.tv_start_time;
      AppCompatTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_watch_now;
      AppCompatTextView tvWatchNow = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchNow == null) {
        break missingId;
      }

      return new ItemRecentSingleVideosBinding((ConstraintLayout) rootView, cardView2, clParent,
          ivBanner, progressBar, tvCourseName, tvStartTime, tvWatchNow);
    }
    // For example, a layout without tv_start_time leaves id equal to R.id.tv_start_time, and the
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

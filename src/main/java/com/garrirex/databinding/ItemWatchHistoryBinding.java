/*
 * Holds direct, typed references to the views of the item_watch_history layout, so a caller can
 * fill one watch-history row without repeated lookups. Both inflate overloads build the view tree
 * and pass its root to bind. bind finds each required child by ID and builds the instance, reusing
 * the root view itself as lectureClick. If a child is missing, construction stops with an
 * exception that names the absent ID, so any binding that exists has every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garrirex.R;

/**
 * Instances come only from bind because the constructor is private, and the fields are final for
 * the life of the binding.
 */
public final class ItemWatchHistoryBinding implements ViewBinding {
  /**
   * This is the same object as lectureClick, kept under its own name so getRoot can return it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView chapterTV;

  @NonNull
  public final AppCompatTextView durationTV;

  @NonNull
  public final AppCompatImageView imgPoster;

  @NonNull
  public final ConstraintLayout lectureClick;

  @NonNull
  public final LottieAnimationView playIV;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView timeTV;

  @NonNull
  public final AppCompatTextView titleTV;

  @NonNull
  public final AppCompatTextView tvSubject;

  private ItemWatchHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView chapterTV, @NonNull AppCompatTextView durationTV,
      @NonNull AppCompatImageView imgPoster, @NonNull ConstraintLayout lectureClick,
      @NonNull LottieAnimationView playIV, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView timeTV, @NonNull AppCompatTextView titleTV,
      @NonNull AppCompatTextView tvSubject) {
    this.rootView = rootView;
    this.chapterTV = chapterTV;
    this.durationTV = durationTV;
    this.imgPoster = imgPoster;
    this.lectureClick = lectureClick;
    this.playIV = playIV;
    this.progressBar = progressBar;
    this.timeTV = timeTV;
    this.titleTV = titleTV;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is left unattached and has no parent to supply layout params, so the caller must add
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would return the parent rather than the row, so this
    // always passes false and adds the row by hand; the parent still supplies layout params. When
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.item_watch_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the first
    // missing view. For example, if durationTV is absent, id holds R.id.durationTV and the message
    // names it.
    missingId: {
      id = R.id.chapterTV;
      AppCompatTextView chapterTV = ViewBindings.findChildViewById(rootView, id);
      if (chapterTV == null) {
        break missingId;
      }

      id = R.id.durationTV;
      AppCompatTextView durationTV = ViewBindings.findChildViewById(rootView, id);
      if (durationTV == null) {
        break missingId;
      }

      id = R.id.imgPoster;
      AppCompatImageView imgPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgPoster == null) {
        break missingId;
      }

      // This view is not looked up; the row's root is reused, so rootView must be a
      // ConstraintLayout or this cast throws ClassCastException.
      ConstraintLayout lectureClick = (ConstraintLayout) rootView;

      id = R.id.playIV;
      LottieAnimationView playIV = ViewBindings.findChildViewById(rootView, id);
      if (playIV == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.timeTV;
      AppCompatTextView timeTV = ViewBindings.findChildViewById(rootView, id);
      if (timeTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      AppCompatTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      AppCompatTextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      return new ItemWatchHistoryBinding((ConstraintLayout) rootView, chapterTV, durationTV,
          imgPoster, lectureClick, playIV, progressBar, timeTV, titleTV, tvSubject);
    }
    // getResourceName turns the numeric ID into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the previous_video_item layout, whose ConstraintLayout root also serves as the
 * lectureClick field, to its image, text, progress and Lottie animation views. inflate creates the
 * tree and passes the root to bind. bind looks up nine children by id in order and stops with a
 * NullPointerException naming the first missing one. Only when all nine are found is the private
 * constructor called with the root and the found views.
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
 * A view binding for the layout named  previous_video_item
 */
@SuppressWarnings("UnnecessaryLocalVariable")
public final class PreviousVideoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView chapterTV;

  @NonNull
  public final AppCompatTextView durationTV;

  @NonNull
  public final AppCompatImageView imgPoster;

  /**
   * Not a separate child: bind fills it by casting the root, so it is the same object getRoot
   * returns, and listeners set through either act on the one view.
   */
  @NonNull
  public final ConstraintLayout lectureClick;

  @NonNull
  public final AppCompatImageView lockIV;

  /**
   * Typed as a LottieAnimationView, so the view with this id must be that class or a subclass,
   * otherwise the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final LottieAnimationView playIV;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView timeTV;

  @NonNull
  public final AppCompatTextView titleTV;

  @NonNull
  public final AppCompatTextView tvContianPoll;

  /**
   * Reachable only through bind, which supplies the root twice: once as rootView and once as
   * lectureClick.
   */
  private PreviousVideoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView chapterTV, @NonNull AppCompatTextView durationTV,
      @NonNull AppCompatImageView imgPoster, @NonNull ConstraintLayout lectureClick,
      @NonNull AppCompatImageView lockIV, @NonNull LottieAnimationView playIV,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView timeTV,
      @NonNull AppCompatTextView titleTV, @NonNull AppCompatTextView tvContianPoll) {
    this.rootView = rootView;
    this.chapterTV = chapterTV;
    this.durationTV = durationTV;
    this.imgPoster = imgPoster;
    this.lectureClick = lectureClick;
    this.lockIV = lockIV;
    this.playIV = playIV;
    this.progressBar = progressBar;
    this.timeTV = timeTV;
    this.titleTV = titleTV;
    this.tvContianPoll = tvContianPoll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviousVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviousVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the ConstraintLayout root itself is returned and bind can cast it;
    // a given parent only shapes its layout params unless attachToParent adds it.
    View root = inflater.inflate(R.layout.previous_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviousVideoItemBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks to the throw after this block, with id still holding the id
    // that was not found.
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

      // Cast without a lookup or null check; if the root is not a ConstraintLayout, this throws a
      // ClassCastException before the remaining ids are checked.
      ConstraintLayout lectureClick = (ConstraintLayout) rootView;

      id = R.id.lockIV;
      AppCompatImageView lockIV = ViewBindings.findChildViewById(rootView, id);
      if (lockIV == null) {
        break missingId;
      }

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

      id = R.id.tv_contianPoll;
      AppCompatTextView tvContianPoll = ViewBindings.findChildViewById(rootView, id);
      if (tvContianPoll == null) {
        break missingId;
      }

      return new PreviousVideoItemBinding((ConstraintLayout) rootView, chapterTV, durationTV,
          imgPoster, lectureClick, lockIV, playIV, progressBar, timeTV, titleTV, tvContianPoll);
    }
    // Converts the failing id to its resource name for the message; a layout without the lock
    // image, for example, reports a name ending in id/lockIV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the reels_player_view layout: a FrameLayout root holding containers, a YouTubeTimeBar, two
 * Lottie animation views, several image views, three text views and a plain View. The inflate
 * overloads inflate the layout and hand the root to bind. bind looks up fifteen ids one after
 * another and casts the root once. The first id that is not found stops the sequence and is
 * reported in a NullPointerException. Because the constructor is private and only bind calls it,
 * all sixteen public fields of any returned binding are non-null.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garrirex.R;
import com.garrirex.customwidget.exoYoutubePlayer.YouTubeTimeBar;

public final class ReelsPlayerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is found by the id clone_container. The id, not this field name, is what appears in an
   * error message.
   */
  @NonNull
  public final FrameLayout cloneContainer;

  @NonNull
  public final ConstraintLayout container;

  /**
   * The field is typed as the custom YouTubeTimeBar, so bind needs the view with id exo_progress
   * to be of that class, or the assignment fails at run time.
   */
  @NonNull
  public final YouTubeTimeBar exoProgress;

  @NonNull
  public final LottieAnimationView heartAnimView;

  @NonNull
  public final ImageView heartImage;

  @NonNull
  public final AppCompatImageView imgLike;

  @NonNull
  public final LottieAnimationView imgLikeLottie;

  @NonNull
  public final AppCompatImageView imgPause;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final AppCompatImageView imgUser;

  @NonNull
  public final ConstraintLayout playerControlLL;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvLikes;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * This is the same object as rootView, obtained by casting the root and not by searching its
   * children.
   */
  @NonNull
  public final FrameLayout vdoControllerParent;

  /**
   * The field is typed only as View, so any view class in the layout under id view fits, but
   * callers get only View methods without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Private. Only bind constructs this, after each of its fifteen lookups has returned a non-null
   * view.
   */
  private ReelsPlayerViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cloneContainer, @NonNull ConstraintLayout container,
      @NonNull YouTubeTimeBar exoProgress, @NonNull LottieAnimationView heartAnimView,
      @NonNull ImageView heartImage, @NonNull AppCompatImageView imgLike,
      @NonNull LottieAnimationView imgLikeLottie, @NonNull AppCompatImageView imgPause,
      @NonNull AppCompatImageView imgShare, @NonNull AppCompatImageView imgUser,
      @NonNull ConstraintLayout playerControlLL, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvLikes, @NonNull AppCompatTextView tvName,
      @NonNull FrameLayout vdoControllerParent, @NonNull View view) {
    this.rootView = rootView;
    this.cloneContainer = cloneContainer;
    this.container = container;
    this.exoProgress = exoProgress;
    this.heartAnimView = heartAnimView;
    this.heartImage = heartImage;
    this.imgLike = imgLike;
    this.imgLikeLottie = imgLikeLottie;
    this.imgPause = imgPause;
    this.imgShare = imgShare;
    this.imgUser = imgUser;
    this.playerControlLL = playerControlLL;
    this.tvDescription = tvDescription;
    this.tvLikes = tvLikes;
    this.tvName = tvName;
    this.vdoControllerParent = vdoControllerParent;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReelsPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReelsPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, whatever attachToParent says. A given parent only
    // provides layout params, and attaching follows below. attachToParent set to true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.reels_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReelsPlayerViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order, and each one first stores its id. A break therefore reports the
    // first absent view. For example, if heart_image is missing, the message names heart_image,
    // and imgLike through view are never searched.
    missingId: {
      id = R.id.clone_container;
      FrameLayout cloneContainer = ViewBindings.findChildViewById(rootView, id);
      if (cloneContainer == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      YouTubeTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.heart_animView;
      LottieAnimationView heartAnimView = ViewBindings.findChildViewById(rootView, id);
      if (heartAnimView == null) {
        break missingId;
      }

      id = R.id.heart_image;
      ImageView heartImage = ViewBindings.findChildViewById(rootView, id);
      if (heartImage == null) {
        break missingId;
      }

      id = R.id.imgLike;
      AppCompatImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.imgLikeLottie;
      LottieAnimationView imgLikeLottie = ViewBindings.findChildViewById(rootView, id);
      if (imgLikeLottie == null) {
        break missingId;
      }

      id = R.id.imgPause;
      AppCompatImageView imgPause = ViewBindings.findChildViewById(rootView, id);
      if (imgPause == null) {
        break missingId;
      }

      id = R.id.imgShare;
      AppCompatImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.imgUser;
      AppCompatImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.playerControlLL;
      ConstraintLayout playerControlLL = ViewBindings.findChildViewById(rootView, id);
      if (playerControlLL == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvLikes;
      AppCompatTextView tvLikes = ViewBindings.findChildViewById(rootView, id);
      if (tvLikes == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast sits between the tvName and view lookups but does not touch id. It cannot
      // change which id a later failure reports, and a wrong root type fails here with
      // ClassCastException.
      FrameLayout vdoControllerParent = (FrameLayout) rootView;

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so the root and vdoControllerParent refer to
      // one FrameLayout.
      return new ReelsPlayerViewBinding((FrameLayout) rootView, cloneContainer, container,
          exoProgress, heartAnimView, heartImage, imgLike, imgLikeLottie, imgPause, imgShare,
          imgUser, playerControlLL, tvDescription, tvLikes, tvName, vdoControllerParent, view);
    }
    // This is reached only by a break. getResourceName yields a package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

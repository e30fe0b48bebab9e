/*
 * Holds fixed, typed references to the views of the testimonial_player_view layout, so callers
 * need no repeated id lookups. Either inflate overload builds the layout and hands its root to
 * bind. bind finds each required child by id, stops at the first one that is absent, and passes
 * the views it found to the private constructor. bind can also be called on its own for a view
 * that was inflated elsewhere. The root FrameLayout is kept twice: once as the value getRoot
 * returns, and once as vdoControllerParent, which is taken from the root by a cast rather than
 * looked up.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;
import com.garrirex.customwidget.exoYoutubePlayer.YouTubeTimeBar;

public final class TestimonialPlayerViewBinding implements ViewBinding {
  /**
   * The inflated root. vdoControllerParent refers to this same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final YouTubeTimeBar exoProgress;

  @NonNull
  public final AppCompatImageView imgPause;

  @NonNull
  public final AppCompatImageView imgUser;

  @NonNull
  public final ConstraintLayout playerControlLL;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRank;

  @NonNull
  public final FrameLayout vdoControllerParent;

  @NonNull
  public final View view;

  private TestimonialPlayerViewBinding(@NonNull FrameLayout rootView,
      @NonNull YouTubeTimeBar exoProgress, @NonNull AppCompatImageView imgPause,
      @NonNull AppCompatImageView imgUser, @NonNull ConstraintLayout playerControlLL,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvRank, @NonNull FrameLayout vdoControllerParent,
      @NonNull View view) {
    this.rootView = rootView;
    this.exoProgress = exoProgress;
    this.imgPause = imgPause;
    this.imgUser = imgUser;
    this.playerControlLL = playerControlLL;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.vdoControllerParent = vdoControllerParent;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestimonialPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestimonialPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be built for it, and attaching is
    // done by hand below. When attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.testimonial_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestimonialPlayerViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below and skips the return, so the
    // return is reached only when every view was found.
    missingId: {
      id = R.id.exo_progress;
      YouTubeTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.imgPause;
      AppCompatImageView imgPause = ViewBindings.findChildViewById(rootView, id);
      if (imgPause == null) {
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

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRank;
      AppCompatTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      // The root itself fills this field. If the root is not a FrameLayout, a ClassCastException
      // is thrown here.
      FrameLayout vdoControllerParent = (FrameLayout) rootView;

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new TestimonialPlayerViewBinding((FrameLayout) rootView, exoProgress, imgPause,
          imgUser, playerControlLL, tvDescription, tvName, tvRank, vdoControllerParent, view);
    }
    // If tvName is absent, id still holds R.id.tvName, the tvRank and view lookups never run, and
    // the message gives tvName's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

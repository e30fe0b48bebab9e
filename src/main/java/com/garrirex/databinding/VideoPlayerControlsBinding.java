/*
 * Wraps the video_player_controls resource, a FrameLayout holding a DefaultTimeBar from media3's
 * UI library and two image views. bind checks exo_progress, imgMute and imgPause in that order and
 * stops at the first one missing, throwing a NullPointerException with its resource name.
 * Otherwise it builds the binding. inflate creates the views first and passes the root to bind.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class VideoPlayerControlsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as media3's DefaultTimeBar, so that class's time-bar methods are available without a
   * cast.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final AppCompatImageView imgMute;

  @NonNull
  public final AppCompatImageView imgPause;

  private VideoPlayerControlsBinding(@NonNull FrameLayout rootView,
      @NonNull DefaultTimeBar exoProgress, @NonNull AppCompatImageView imgMute,
      @NonNull AppCompatImageView imgPause) {
    this.rootView = rootView;
    this.exoProgress = exoProgress;
    this.imgMute = imgMute;
    this.imgPause = imgPause;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the FrameLayout root that bind
    // and its cast expect.
    View root = inflater.inflate(R.layout.video_player_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerControlsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.imgMute;
      AppCompatImageView imgMute = ViewBindings.findChildViewById(rootView, id);
      if (imgMute == null) {
        break missingId;
      }

      id = R.id.imgPause;
      AppCompatImageView imgPause = ViewBindings.findChildViewById(rootView, id);
      if (imgPause == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all three lookups, so a root of the wrong
      // type fails with ClassCastException rather than a missing-view error.
      return new VideoPlayerControlsBinding((FrameLayout) rootView, exoProgress, imgMute, imgPause);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

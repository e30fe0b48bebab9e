/*
 * Wraps the activity_exo_player layout, whose FrameLayout root holds a DoubleTapPlayerView and a
 * YouTubeOverlay exposed as final fields. inflate builds the tree and passes it to bind. bind
 * requires both children, checking exoVideo first, and throws naming whichever it finds missing
 * first.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;
import com.garrirex.customwidget.exoYoutubePlayer.DoubleTapPlayerView;
import com.garrirex.customwidget.exoYoutubePlayer.YouTubeOverlay;

public final class ActivityExoPlayerBinding implements ViewBinding {
  /**
   * A FrameLayout, so getRoot returns that type and bind casts the root to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DoubleTapPlayerView exoVideo;

  @NonNull
  public final YouTubeOverlay ytOverlay;

  private ActivityExoPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull DoubleTapPlayerView exoVideo, @NonNull YouTubeOverlay ytOverlay) {
    this.rootView = rootView;
    this.exoVideo = exoVideo;
    this.ytOverlay = ytOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root. When the flag is true,
    // the view is added by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_exo_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExoPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A failing lookup breaks to the throw after this block; success returns inside it.
    missingId: {
      id = R.id.exoVideo;
      DoubleTapPlayerView exoVideo = ViewBindings.findChildViewById(rootView, id);
      if (exoVideo == null) {
        break missingId;
      }

      id = R.id.ytOverlay;
      YouTubeOverlay ytOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ytOverlay == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new ActivityExoPlayerBinding((FrameLayout) rootView, exoVideo, ytOverlay);
    }
    // If exoVideo is present but ytOverlay is not, id is R.id.ytOverlay here, and that name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the video item layout, whose ConstraintLayout root holds one player view. inflate builds
 * the tree, and bind checks that the player exists before constructing the binding with final
 * fields.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class VideoItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlayerView exoVideo;

  /**
   * Same object as rootView: bind assigns the cast root here rather than finding a child.
   */
  @NonNull
  public final ConstraintLayout mainView;

  private VideoItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull PlayerView exoVideo,
      @NonNull ConstraintLayout mainView) {
    this.rootView = rootView;
    this.exoVideo = exoVideo;
    this.mainView = mainView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attachment happens separately, so bind
    // always sees this layout's root.
    View root = inflater.inflate(R.layout.video_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.exoVideo;
      // Returns null when no descendant has this id, which sends control to the exception below
      // with id still set to exoVideo.
      PlayerView exoVideo = ViewBindings.findChildViewById(rootView, id);
      if (exoVideo == null) {
        break missingId;
      }

      ConstraintLayout mainView = (ConstraintLayout) rootView;

      return new VideoItemLayoutBinding((ConstraintLayout) rootView, exoVideo, mainView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

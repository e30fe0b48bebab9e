/*
 * Inflates the activity_image_video layout and binds its root ConstraintLayout, a media3
 * PlayerView and a full-screen image into one object. Both inflate overloads pass the inflated
 * root to bind. bind checks the two child IDs in order and throws a NullPointerException naming
 * the first one it cannot find.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class ActivityImageVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlayerView exoVideo;

  @NonNull
  public final AppCompatImageView imgFullScreen;

  @NonNull
  public final ConstraintLayout main;

  private ActivityImageVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerView exoVideo, @NonNull AppCompatImageView imgFullScreen,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.exoVideo = exoVideo;
    this.imgFullScreen = imgFullScreen;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up exoVideo and then imgFullScreen; a null result jumps to the throw with id still set
   * to that ID.
   */
  @NonNull
  public static ActivityImageVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.exoVideo;
      PlayerView exoVideo = ViewBindings.findChildViewById(rootView, id);
      if (exoVideo == null) {
        break missingId;
      }

      id = R.id.imgFullScreen;
      AppCompatImageView imgFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (imgFullScreen == null) {
        break missingId;
      }

      // The root is not searched for; it is cast, so main and rootView are the same object, and a
      // root of another class throws ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityImageVideoBinding((ConstraintLayout) rootView, exoVideo, imgFullScreen,
          main);
    }
    // With exoVideo found but imgFullScreen missing, id holds R.id.imgFullScreen and the message
    // ends with ":id/imgFullScreen".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

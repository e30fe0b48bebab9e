/*
 * Wraps the portrait_exo_player_controls layout in an object whose fields point at its controls,
 * time labels, time bar and header views. Callers get an instance through inflate, which always
 * routes through bind, or through bind on an existing root. bind checks twelve child IDs one after
 * another and throws a NullPointerException naming the first that is absent. The FrameLayout root
 * is returned by getRoot and is also exposed as vdoControllerParent, so both refer to the same
 * view.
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

public final class PortraitExoPlayerControlsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a text view; bind requires the view with this ID to be an AppCompatTextView or a
   * subclass of it.
   */
  @NonNull
  public final AppCompatTextView divider;

  @NonNull
  public final AppCompatTextView exoDuration;

  @NonNull
  public final AppCompatImageView exoFfwd;

  @NonNull
  public final AppCompatImageView exoPlayPause;

  @NonNull
  public final AppCompatTextView exoPosition;

  /**
   * A YouTubeTimeBar, not a stock widget; bind requires the view under exo_progress to be of this
   * class.
   */
  @NonNull
  public final YouTubeTimeBar exoProgress;

  @NonNull
  public final AppCompatImageView exoReplay;

  @NonNull
  public final AppCompatImageView exoRew;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgSetting;

  @NonNull
  public final ConstraintLayout playerControlLL;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Holds the root view itself, identical to rootView; changes made through either reference
   * affect the same layout.
   */
  @NonNull
  public final FrameLayout vdoControllerParent;

  /**
   * Each argument here has already been found and null-checked in bind, so none can be null.
   */
  private PortraitExoPlayerControlsBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView divider, @NonNull AppCompatTextView exoDuration,
      @NonNull AppCompatImageView exoFfwd, @NonNull AppCompatImageView exoPlayPause,
      @NonNull AppCompatTextView exoPosition, @NonNull YouTubeTimeBar exoProgress,
      @NonNull AppCompatImageView exoReplay, @NonNull AppCompatImageView exoRew,
      @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView imgSetting,
      @NonNull ConstraintLayout playerControlLL, @NonNull AppCompatTextView tvName,
      @NonNull FrameLayout vdoControllerParent) {
    this.rootView = rootView;
    this.divider = divider;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoPlayPause = exoPlayPause;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoReplay = exoReplay;
    this.exoRew = exoRew;
    this.imgBack = imgBack;
    this.imgSetting = imgSetting;
    this.playerControlLL = playerControlLL;
    this.tvName = tvName;
    this.vdoControllerParent = vdoControllerParent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PortraitExoPlayerControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived LayoutParams until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortraitExoPlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the result is always the layout root; parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.portrait_exo_player_controls, parent, false);
    // When true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortraitExoPlayerControlsBinding bind(@NonNull View rootView) {
    // Keeps the last ID tried so the error path can name it.
    int id;
    // The lookups run in the order the fields are declared, so if several views are missing only
    // the first one is reported.
    missingId: {
      id = R.id.divider;
      AppCompatTextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // exo_duration and exo_position use underscores while the other IDs here do not; the field
      // names are camel case regardless.
      id = R.id.exo_duration;
      AppCompatTextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exoFfwd;
      AppCompatImageView exoFfwd = ViewBindings.findChildViewById(rootView, id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = R.id.exoPlayPause;
      AppCompatImageView exoPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
        break missingId;
      }

      id = R.id.exo_position;
      AppCompatTextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      // A view with this ID that is not a YouTubeTimeBar throws ClassCastException instead of the
      // missing-view error.
      id = R.id.exo_progress;
      YouTubeTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exoReplay;
      AppCompatImageView exoReplay = ViewBindings.findChildViewById(rootView, id);
      if (exoReplay == null) {
        break missingId;
      }

      id = R.id.exoRew;
      AppCompatImageView exoRew = ViewBindings.findChildViewById(rootView, id);
      if (exoRew == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgSetting;
      AppCompatImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.playerControlLL;
      ConstraintLayout playerControlLL = ViewBindings.findChildViewById(rootView, id);
      if (playerControlLL == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Taken directly from the root without a lookup, so it cannot fail the null check; it throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout vdoControllerParent = (FrameLayout) rootView;

      // The root is passed twice, once as rootView and once as vdoControllerParent.
      return new PortraitExoPlayerControlsBinding((FrameLayout) rootView, divider, exoDuration,
          exoFfwd, exoPlayPause, exoPosition, exoProgress, exoReplay, exoRew, imgBack, imgSetting,
          playerControlLL, tvName, vdoControllerParent);
    }
    // Only reached after a break; if, say, imgSetting is absent, id still holds R.id.imgSetting
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a media control overlay, rooted at a FrameLayout, to typed references for its buttons,
 * labels, a row container, a media3 DefaultTimeBar and the root frame. Each inflate method passes
 * the new view to bind, which checks twelve children by ID in order and hands them, with the root,
 * to the private constructor. A missing ID stops bind with a NullPointerException that names the
 * resource, so no partly filled instance exists.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.media3.ui.DefaultTimeBar;

import com.garrirex.R;

public final class ExoLiveControlsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView exoFullscreen;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgShowChat;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final AppCompatImageView qualityLandscapeIv;

  @NonNull
  public final AppCompatTextView tvLiveClassName;

  @NonNull
  public final AppCompatTextView tvOpenChatDialog;

  @NonNull
  public final AppCompatTextView tvUserCount;

  /**
   * Not looked up. bind casts the root to fill it, so it is the same object that getRoot returns.
   */
  @NonNull
  public final FrameLayout vdoControllerParent;

  @NonNull
  public final AppCompatImageView exoPlayPause;

  @NonNull
  public final AppCompatTextView exoPosition;

  /**
   * Filled only if the view under exo_progress is a media3 DefaultTimeBar; any other class throws
   * ClassCastException in bind.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final AppCompatTextView goLiveButton;

  private ExoLiveControlsBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView exoFullscreen, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatImageView imgShowChat, @NonNull LinearLayout llLive,
      @NonNull AppCompatImageView qualityLandscapeIv, @NonNull AppCompatTextView tvLiveClassName,
      @NonNull AppCompatTextView tvOpenChatDialog, @NonNull AppCompatTextView tvUserCount,
      @NonNull FrameLayout vdoControllerParent, @NonNull AppCompatImageView exoPlayPause, @NonNull AppCompatTextView exoPosition, @NonNull DefaultTimeBar exoProgress, @NonNull AppCompatTextView goLiveButton) {
    this.rootView = rootView;
    this.exoFullscreen = exoFullscreen;
    this.imgBack = imgBack;
    this.imgShowChat = imgShowChat;
    this.llLive = llLive;
    this.qualityLandscapeIv = qualityLandscapeIv;
    this.tvLiveClassName = tvLiveClassName;
    this.tvOpenChatDialog = tvOpenChatDialog;
    this.tvUserCount = tvUserCount;
    this.vdoControllerParent = vdoControllerParent;
    this.exoPlayPause = exoPlayPause;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.goLiveButton = goLiveButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoLiveControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoLiveControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the overlay's own root for bind, while a non-null parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.exo_live_controls, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoLiveControlsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups search beneath the root. A found view of the wrong class throws ClassCastException
      // on assignment instead of reaching the missing-view exception.
      id = R.id.exo_fullscreen;
      AppCompatImageView exoFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (exoFullscreen == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgShowChat;
      AppCompatImageView imgShowChat = ViewBindings.findChildViewById(rootView, id);
      if (imgShowChat == null) {
        break missingId;
      }

      id = R.id.llLive;
      LinearLayout llLive = ViewBindings.findChildViewById(rootView, id);
      if (llLive == null) {
        break missingId;
      }

      id = R.id.quality_landscape_iv;
      AppCompatImageView qualityLandscapeIv = ViewBindings.findChildViewById(rootView, id);
      if (qualityLandscapeIv == null) {
        break missingId;
      }

      id = R.id.tvLiveClassName;
      AppCompatTextView tvLiveClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveClassName == null) {
        break missingId;
      }

      id = R.id.tvOpenChatDialog;
      AppCompatTextView tvOpenChatDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenChatDialog == null) {
        break missingId;
      }

      id = R.id.tvUserCount;
      AppCompatTextView tvUserCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCount == null) {
        break missingId;
      }

      // Does not change id. If the root is not a FrameLayout, a ClassCastException is thrown here,
      // after eight lookups have succeeded.
      FrameLayout vdoControllerParent = (FrameLayout) rootView;

      // The remaining four lookups follow the root cast, matching where they sit in the
      // constructor's parameter list.
      id = R.id.exo_play_pause;
      AppCompatImageView exoPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
        break missingId;
      }

      id = R.id.exo_position;
      AppCompatTextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.goLiveButton;
      AppCompatTextView goLiveButton = ViewBindings.findChildViewById(rootView, id);
      if (goLiveButton == null) {
        break missingId;
      }

      // Arguments are matched by position. Swapping two of the same type, such as imgBack and
      // imgShowChat, still compiles but wires each field to the other view.
      return new ExoLiveControlsBinding((FrameLayout) rootView, exoFullscreen, imgBack, imgShowChat,
          llLive, qualityLandscapeIv, tvLiveClassName, tvOpenChatDialog, tvUserCount,
          vdoControllerParent, exoPlayPause, exoPosition, exoProgress, goLiveButton);
    }
    // id holds the first ID that came back null. For example, if exo_position and goLiveButton are
    // both missing, only exo_position is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

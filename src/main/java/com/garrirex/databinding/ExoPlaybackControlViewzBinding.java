/*
 * Binds the exo_playback_control_viewz layout to typed fields. inflate builds the view tree and
 * hands its root to bind, which looks up twenty-four required children by id, and the private
 * constructor stores them together with the root. The root is a FrameLayout, reachable both
 * through getRoot and through the public vdoControllerParent field. Lookups run in a fixed order
 * and stop at the first absent id, which is then reported by resource name in a
 * NullPointerException. Callers keep the returned binding and reach views through its fields
 * instead of calling findViewById themselves.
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
import com.garrirex.customwidget.exoYoutubePlayer.YouTubeTimeBarPreview;

/**
 * Holds one final reference per bound view. Instances come only from bind, since the constructor
 * is private, so every field is non-null once a binding exists.
 */
public final class ExoPlaybackControlViewzBinding implements ViewBinding {
  /**
   * The inflated layout's top view, returned by getRoot. bind casts it to FrameLayout, so a layout
   * whose root is another type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView clascompletedTv;

  @NonNull
  public final ConstraintLayout clmorevideos;

  @NonNull
  public final AppCompatTextView divider;

  @NonNull
  public final AppCompatTextView exoDuration;

  @NonNull
  public final AppCompatImageView exoFfwd;

  @NonNull
  public final AppCompatImageView exoFullscreen;

  @NonNull
  public final AppCompatImageView exoPlayPause;

  @NonNull
  public final AppCompatTextView exoPosition;

  @NonNull
  public final YouTubeTimeBar exoProgress;

  @NonNull
  public final AppCompatImageView exoReplay;

  @NonNull
  public final AppCompatImageView exoRew;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView imgAudioOnly;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgMoreIcon;

  @NonNull
  public final AppCompatImageView imgMoreVideos;

  @NonNull
  public final AppCompatImageView imgSetting;

  @NonNull
  public final ConstraintLayout playerControlLL;

  @NonNull
  public final AppCompatTextView tvMoreVideos;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSegName;

  @NonNull
  public final AppCompatTextView tvTap;

  @NonNull
  public final ConstraintLayout vdoControlPanel;

  /**
   * Not looked up by id: bind assigns the root view here, so this field and getRoot refer to the
   * same FrameLayout.
   */
  @NonNull
  public final FrameLayout vdoControllerParent;

  @NonNull
  public final YouTubeTimeBarPreview youtubeTimeBarPreview;

  /**
   * Stores views that bind has already checked. The argument order must match bind's call, because
   * many parameters share a type and a swap would still compile.
   */
  private ExoPlaybackControlViewzBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView clascompletedTv, @NonNull ConstraintLayout clmorevideos,
      @NonNull AppCompatTextView divider, @NonNull AppCompatTextView exoDuration,
      @NonNull AppCompatImageView exoFfwd, @NonNull AppCompatImageView exoFullscreen,
      @NonNull AppCompatImageView exoPlayPause, @NonNull AppCompatTextView exoPosition,
      @NonNull YouTubeTimeBar exoProgress, @NonNull AppCompatImageView exoReplay,
      @NonNull AppCompatImageView exoRew, @NonNull FrameLayout frameLayout,
      @NonNull AppCompatImageView imgAudioOnly, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatImageView imgMoreIcon, @NonNull AppCompatImageView imgMoreVideos,
      @NonNull AppCompatImageView imgSetting, @NonNull ConstraintLayout playerControlLL,
      @NonNull AppCompatTextView tvMoreVideos, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvSegName, @NonNull AppCompatTextView tvTap,
      @NonNull ConstraintLayout vdoControlPanel, @NonNull FrameLayout vdoControllerParent,
      @NonNull YouTubeTimeBarPreview youtubeTimeBarPreview) {
    this.rootView = rootView;
    this.clascompletedTv = clascompletedTv;
    this.clmorevideos = clmorevideos;
    this.divider = divider;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoFullscreen = exoFullscreen;
    this.exoPlayPause = exoPlayPause;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoReplay = exoReplay;
    this.exoRew = exoRew;
    this.frameLayout = frameLayout;
    this.imgAudioOnly = imgAudioOnly;
    this.imgBack = imgBack;
    this.imgMoreIcon = imgMoreIcon;
    this.imgMoreVideos = imgMoreVideos;
    this.imgSetting = imgSetting;
    this.playerControlLL = playerControlLL;
    this.tvMoreVideos = tvMoreVideos;
    this.tvName = tvName;
    this.tvSegName = tvSegName;
    this.tvTap = tvTap;
    this.vdoControlPanel = vdoControlPanel;
    this.vdoControllerParent = vdoControllerParent;
    this.youtubeTimeBarPreview = youtubeTimeBarPreview;
  }

  /**
   * Returns the same FrameLayout the binding was built on, so callers can hand it to
   * setContentView or add it to a parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout params are not built from any
   * container.
   */
  @NonNull
  public static ExoPlaybackControlViewzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlaybackControlViewzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without adding it. Attaching is done separately below, so bind always receives the layout's
    // own root rather than parent.
    View root = inflater.inflate(R.layout.exo_playback_control_viewz, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root already inflated from this layout. It must be a FrameLayout containing all
   * twenty-four ids; otherwise an exception names the first missing id, or the cast fails.
   */
  @NonNull
  public static ExoPlaybackControlViewzBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first null ends the block. If both exo_ffwd and
      // tvTap are absent, only exo_ffwd is reported, because id still holds its value at the
      // break.
      id = R.id.clascompleted_tv;
      AppCompatTextView clascompletedTv = ViewBindings.findChildViewById(rootView, id);
      if (clascompletedTv == null) {
        break missingId;
      }

      id = R.id.clmorevideos;
      ConstraintLayout clmorevideos = ViewBindings.findChildViewById(rootView, id);
      if (clmorevideos == null) {
        break missingId;
      }

      id = R.id.divider;
      AppCompatTextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      AppCompatTextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_ffwd;
      AppCompatImageView exoFfwd = ViewBindings.findChildViewById(rootView, id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = R.id.exo_fullscreen;
      AppCompatImageView exoFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (exoFullscreen == null) {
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

      id = R.id.exo_rew;
      AppCompatImageView exoRew = ViewBindings.findChildViewById(rootView, id);
      if (exoRew == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imgAudioOnly;
      AppCompatImageView imgAudioOnly = ViewBindings.findChildViewById(rootView, id);
      if (imgAudioOnly == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgMoreIcon;
      AppCompatImageView imgMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgMoreIcon == null) {
        break missingId;
      }

      id = R.id.imgMoreVideos;
      AppCompatImageView imgMoreVideos = ViewBindings.findChildViewById(rootView, id);
      if (imgMoreVideos == null) {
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

      id = R.id.tvMoreVideos;
      AppCompatTextView tvMoreVideos = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreVideos == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_seg_name;
      AppCompatTextView tvSegName = ViewBindings.findChildViewById(rootView, id);
      if (tvSegName == null) {
        break missingId;
      }

      id = R.id.tvTap;
      AppCompatTextView tvTap = ViewBindings.findChildViewById(rootView, id);
      if (tvTap == null) {
        break missingId;
      }

      id = R.id.vdo_control_panel;
      ConstraintLayout vdoControlPanel = ViewBindings.findChildViewById(rootView, id);
      if (vdoControlPanel == null) {
        break missingId;
      }

      // The root is taken directly with a plain cast, not searched for. A root that is not a
      // FrameLayout throws ClassCastException here, before the final lookup.
      FrameLayout vdoControllerParent = (FrameLayout) rootView;

      id = R.id.youtubeTimeBarPreview;
      YouTubeTimeBarPreview youtubeTimeBarPreview = ViewBindings.findChildViewById(rootView, id);
      if (youtubeTimeBarPreview == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the same cast root fills both rootView and
      // vdoControllerParent.
      return new ExoPlaybackControlViewzBinding((FrameLayout) rootView, clascompletedTv,
          clmorevideos, divider, exoDuration, exoFfwd, exoFullscreen, exoPlayPause, exoPosition,
          exoProgress, exoReplay, exoRew, frameLayout, imgAudioOnly, imgBack, imgMoreIcon,
          imgMoreVideos, imgSetting, playerControlLL, tvMoreVideos, tvName, tvSegName, tvTap,
          vdoControlPanel, vdoControllerParent, youtubeTimeBarPreview);
    }
    // getResourceName turns the integer id into its package:type/entry name, for example
    // com.garrirex:id/exo_duration when that lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get this NullPointerException when the layout lacks a required view; no binding is
    // returned in that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

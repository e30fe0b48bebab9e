/*
 * Gives typed access to the views of the ads_player_view layout: ad images, time and progress
 * displays, skip controls and text labels. The inflate overloads build the layout and pass its
 * root to bind. bind looks up thirteen children in a fixed order and reuses the root FrameLayout
 * for the remaining field. It either returns a complete binding or throws a NullPointerException
 * for the first view it cannot find, so a binding never has null fields.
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

/**
 * Instances can only be created through inflate or bind, because the constructor is private.
 */
public final class AdsPlayerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView adImage;

  @NonNull
  public final AppCompatImageView adRedirectIV;

  @NonNull
  public final AppCompatTextView divider;

  @NonNull
  public final AppCompatTextView exoDuration;

  @NonNull
  public final AppCompatTextView exoPosition;

  /**
   * Typed as the custom YouTubeTimeBar. The lookup's result is cast to this type when it is
   * assigned, so a view of another type under exo_progress would raise ClassCastException in bind.
   */
  @NonNull
  public final YouTubeTimeBar exoProgress;

  @NonNull
  public final AppCompatTextView info;

  @NonNull
  public final ConstraintLayout playerControlLL;

  @NonNull
  public final AppCompatTextView skipAdButton;

  @NonNull
  public final ConstraintLayout skipView;

  @NonNull
  public final AppCompatTextView sponsordedTv;

  @NonNull
  public final AppCompatTextView timerTv;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Not a separate child view: bind assigns the root FrameLayout here, so this field and getRoot()
   * refer to the same object.
   */
  @NonNull
  public final FrameLayout vdoControllerParent;

  private AdsPlayerViewBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView adImage,
      @NonNull AppCompatImageView adRedirectIV, @NonNull AppCompatTextView divider,
      @NonNull AppCompatTextView exoDuration, @NonNull AppCompatTextView exoPosition,
      @NonNull YouTubeTimeBar exoProgress, @NonNull AppCompatTextView info,
      @NonNull ConstraintLayout playerControlLL, @NonNull AppCompatTextView skipAdButton,
      @NonNull ConstraintLayout skipView, @NonNull AppCompatTextView sponsordedTv,
      @NonNull AppCompatTextView timerTv, @NonNull AppCompatTextView tvName,
      @NonNull FrameLayout vdoControllerParent) {
    this.rootView = rootView;
    this.adImage = adImage;
    this.adRedirectIV = adRedirectIV;
    this.divider = divider;
    this.exoDuration = exoDuration;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.info = info;
    this.playerControlLL = playerControlLL;
    this.skipAdButton = skipAdButton;
    this.skipView = skipView;
    this.sponsordedTv = sponsordedTv;
    this.timerTv = timerTv;
    this.tvName = tvName;
    this.vdoControllerParent = vdoControllerParent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and, if requested, attaches afterwards with addView, so the returned
   * binding always wraps the layout's own root. A null parent with attachToParent true throws a
   * NullPointerException at addView.
   */
  @NonNull
  public static AdsPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ads_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsPlayerViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error reported below.
    int id;
    // The lookups run in declaration order, and each one first stores its id in id. The first
    // failure therefore decides which id is reported; for example, a layout missing both skip_view
    // and timer_tv reports skip_view.
    missingId: {
      id = R.id.ad_image;
      AppCompatImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.adRedirectIV;
      AppCompatImageView adRedirectIV = ViewBindings.findChildViewById(rootView, id);
      if (adRedirectIV == null) {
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

      id = R.id.exo_position;
      AppCompatTextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      // findChildViewById searches the views below rootView, not rootView itself, which is why the
      // root-level field is taken by a cast further down.
      id = R.id.exo_progress;
      YouTubeTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.playerControlLL;
      ConstraintLayout playerControlLL = ViewBindings.findChildViewById(rootView, id);
      if (playerControlLL == null) {
        break missingId;
      }

      id = R.id.skip_ad_button;
      AppCompatTextView skipAdButton = ViewBindings.findChildViewById(rootView, id);
      if (skipAdButton == null) {
        break missingId;
      }

      id = R.id.skip_view;
      ConstraintLayout skipView = ViewBindings.findChildViewById(rootView, id);
      if (skipView == null) {
        break missingId;
      }

      id = R.id.sponsorded_tv;
      AppCompatTextView sponsordedTv = ViewBindings.findChildViewById(rootView, id);
      if (sponsordedTv == null) {
        break missingId;
      }

      id = R.id.timer_tv;
      AppCompatTextView timerTv = ViewBindings.findChildViewById(rootView, id);
      if (timerTv == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type fails here
      // with ClassCastException after all the lookups have passed.
      FrameLayout vdoControllerParent = (FrameLayout) rootView;

      return new AdsPlayerViewBinding((FrameLayout) rootView, adImage, adRedirectIV, divider,
          exoDuration, exoPosition, exoProgress, info, playerControlLL, skipAdButton, skipView,
          sponsordedTv, timerTv, tvName, vdoControllerParent);
    }
    // Reached only through a break. getResourceName turns the failing id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

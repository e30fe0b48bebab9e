/*
 * Binds the ads_view_agora layout to typed fields under a ConstraintLayout root: a VideoView, an
 * image view, two ProgressBars and three AppCompatTextViews. inflate builds the view tree and
 * passes its root to bind. bind checks seven ids in a fixed order and throws a
 * NullPointerException with the resource name of the first missing one; otherwise it hands all
 * views to the private constructor. There is no parent field; the root is reached only through
 * getRoot.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class AdsViewAgoraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VideoView adsVideo;

  @NonNull
  public final AppCompatImageView imgAds;

  @NonNull
  public final ProgressBar progress;

  /**
   * Declared and looked up as a ProgressBar, so only ProgressBar methods are available on it
   * without a cast.
   */
  @NonNull
  public final ProgressBar seekBar;

  @NonNull
  public final AppCompatTextView tvBtnText;

  @NonNull
  public final AppCompatTextView tvSkip;

  /**
   * Field name tvStartSoon comes from the snake-case id R.id.tv_start_soon.
   */
  @NonNull
  public final AppCompatTextView tvStartSoon;

  private AdsViewAgoraBinding(@NonNull ConstraintLayout rootView, @NonNull VideoView adsVideo,
      @NonNull AppCompatImageView imgAds, @NonNull ProgressBar progress,
      @NonNull ProgressBar seekBar, @NonNull AppCompatTextView tvBtnText,
      @NonNull AppCompatTextView tvSkip, @NonNull AppCompatTextView tvStartSoon) {
    this.rootView = rootView;
    this.adsVideo = adsVideo;
    this.imgAds = imgAds;
    this.progress = progress;
    this.seekBar = seekBar;
    this.tvBtnText = tvBtnText;
    this.tvSkip = tvSkip;
    this.tvStartSoon = tvStartSoon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsViewAgoraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsViewAgoraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root is returned, with parent used only for
    // LayoutParams; attaching via addView requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.ads_view_agora, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsViewAgoraBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // Seven lookups run in the order adsVideo, imgAds, progress, seekBar, tvBtnText, tvSkip,
    // tv_start_soon; the first null breaks out with id still set to that lookup's id.
    missingId: {
      id = R.id.adsVideo;
      VideoView adsVideo = ViewBindings.findChildViewById(rootView, id);
      if (adsVideo == null) {
        break missingId;
      }

      id = R.id.imgAds;
      AppCompatImageView imgAds = ViewBindings.findChildViewById(rootView, id);
      if (imgAds == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.seekBar;
      ProgressBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvBtnText;
      AppCompatTextView tvBtnText = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnText == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      AppCompatTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_start_soon;
      AppCompatTextView tvStartSoon = ViewBindings.findChildViewById(rootView, id);
      if (tvStartSoon == null) {
        break missingId;
      }

      // Only reached with all seven views present; the cast requires the root to be a
      // ConstraintLayout, and a ClassCastException here comes after every id check.
      return new AdsViewAgoraBinding((ConstraintLayout) rootView, adsVideo, imgAds, progress,
          seekBar, tvBtnText, tvSkip, tvStartSoon);
    }
    // Example: with no view for R.id.tvSkip, id holds R.id.tvSkip at the break, and its name, such
    // as com.garrirex:id/tvSkip, ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

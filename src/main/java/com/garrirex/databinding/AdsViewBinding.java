/*
 * Binds the children of the ads_view layout to ten typed final fields under a ConstraintLayout
 * root exposed by getRoot. Its ids are those of AdsViewAgoraBinding without progress, plus
 * clBottom, imgBack, imgFullScreen and a ProgressBar named loader. inflate creates the tree and
 * bind resolves each id in a fixed order. bind throws a NullPointerException with the first
 * missing id's resource name, so a returned binding always has every field set.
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

public final class AdsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VideoView adsVideo;

  /**
   * Nested ConstraintLayout looked up by R.id.clBottom; it is a plain view, not a nested binding,
   * so its own children are not bound here.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final AppCompatImageView imgAds;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgFullScreen;

  /**
   * loader and seekBar are both typed ProgressBar; seekBar is not declared as SeekBar, so only
   * ProgressBar methods are available on it.
   */
  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final ProgressBar seekBar;

  @NonNull
  public final AppCompatTextView tvBtnText;

  @NonNull
  public final AppCompatTextView tvSkip;

  @NonNull
  public final AppCompatTextView tvStartSoon;

  /**
   * Private and called only from bind once all ten lookups succeeded; it just stores the
   * references.
   */
  private AdsViewBinding(@NonNull ConstraintLayout rootView, @NonNull VideoView adsVideo,
      @NonNull ConstraintLayout clBottom, @NonNull AppCompatImageView imgAds,
      @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView imgFullScreen,
      @NonNull ProgressBar loader, @NonNull ProgressBar seekBar,
      @NonNull AppCompatTextView tvBtnText, @NonNull AppCompatTextView tvSkip,
      @NonNull AppCompatTextView tvStartSoon) {
    this.rootView = rootView;
    this.adsVideo = adsVideo;
    this.clBottom = clBottom;
    this.imgAds = imgAds;
    this.imgBack = imgBack;
    this.imgFullScreen = imgFullScreen;
    this.loader = loader;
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
  public static AdsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so inflate returns the layout root instead of parent, with parent only
    // supplying LayoutParams; the addView below needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.ads_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // Lookups run adsVideo, clBottom, imgAds, imgBack, imgFullScreen, loader, seekBar, tvBtnText,
    // tvSkip, tv_start_soon; if both imgBack and loader are absent, only imgBack is reported,
    // because the break at its check skips the rest.
    missingId: {
      id = R.id.adsVideo;
      VideoView adsVideo = ViewBindings.findChildViewById(rootView, id);
      if (adsVideo == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.imgAds;
      AppCompatImageView imgAds = ViewBindings.findChildViewById(rootView, id);
      if (imgAds == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgFullScreen;
      AppCompatImageView imgFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (imgFullScreen == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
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

      // The id is the snake-case R.id.tv_start_soon while the field is tvStartSoon.
      id = R.id.tv_start_soon;
      AppCompatTextView tvStartSoon = ViewBindings.findChildViewById(rootView, id);
      if (tvStartSoon == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here, after all id checks have passed.
      return new AdsViewBinding((ConstraintLayout) rootView, adsVideo, clBottom, imgAds, imgBack,
          imgFullScreen, loader, seekBar, tvBtnText, tvSkip, tvStartSoon);
    }
    // getResourceName turns the stored int id back into a name such as com.garrirex:id/loader for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

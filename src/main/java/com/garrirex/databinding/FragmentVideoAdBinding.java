/*
 * Binds the views of the fragment_video_ad layout, whose root is a FrameLayout, to seven typed
 * fields, including a media3 PlayerView. The inflate overloads inflate the layout detached, attach
 * it only on request, and delegate to bind. bind finds each child below the root in field order
 * and builds the instance once all are present. Otherwise it throws a NullPointerException with
 * the resource name of the first missing id.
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
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class FragmentVideoAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView adImageNew;

  @NonNull
  public final AppCompatImageView adImageview;

  @NonNull
  public final ConstraintLayout clAdImageView;

  /**
   * Typed as the media3 PlayerView, so the view found for exoVideo must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PlayerView exoVideo;

  @NonNull
  public final AppCompatTextView skipAdButtonNew;

  @NonNull
  public final ConstraintLayout skipViewNew;

  @NonNull
  public final AppCompatTextView timerTvNew;

  private FragmentVideoAdBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView adImageNew, @NonNull AppCompatImageView adImageview,
      @NonNull ConstraintLayout clAdImageView, @NonNull PlayerView exoVideo,
      @NonNull AppCompatTextView skipAdButtonNew, @NonNull ConstraintLayout skipViewNew,
      @NonNull AppCompatTextView timerTvNew) {
    this.rootView = rootView;
    this.adImageNew = adImageNew;
    this.adImageview = adImageview;
    this.clAdImageView = clAdImageView;
    this.exoVideo = exoVideo;
    this.skipAdButtonNew = skipAdButtonNew;
    this.skipViewNew = skipViewNew;
    this.timerTvNew = timerTvNew;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root is unattached and callers add it to
    // a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the optional attach below is the only place
    // the root joins a parent.
    View root = inflater.inflate(R.layout.fragment_video_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoAdBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // A labeled block used as an early exit: any break jumps past the return to the throw, leaving
    // id on the view that failed.
    missingId: {
      // Checks begin here and run in field order. For example, if ad_imageNew and adImageview
      // exist but clAdImageView does not, the third lookup breaks and the error names
      // clAdImageView.
      id = R.id.ad_imageNew;
      AppCompatImageView adImageNew = ViewBindings.findChildViewById(rootView, id);
      if (adImageNew == null) {
        break missingId;
      }

      id = R.id.adImageview;
      AppCompatImageView adImageview = ViewBindings.findChildViewById(rootView, id);
      if (adImageview == null) {
        break missingId;
      }

      id = R.id.clAdImageView;
      ConstraintLayout clAdImageView = ViewBindings.findChildViewById(rootView, id);
      if (clAdImageView == null) {
        break missingId;
      }

      id = R.id.exoVideo;
      PlayerView exoVideo = ViewBindings.findChildViewById(rootView, id);
      if (exoVideo == null) {
        break missingId;
      }

      id = R.id.skip_ad_button_new;
      AppCompatTextView skipAdButtonNew = ViewBindings.findChildViewById(rootView, id);
      if (skipAdButtonNew == null) {
        break missingId;
      }

      id = R.id.skip_view_new;
      ConstraintLayout skipViewNew = ViewBindings.findChildViewById(rootView, id);
      if (skipViewNew == null) {
        break missingId;
      }

      id = R.id.timer_tv_new;
      AppCompatTextView timerTvNew = ViewBindings.findChildViewById(rootView, id);
      if (timerTvNew == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed; a root that is not a FrameLayout
      // throws ClassCastException here.
      return new FragmentVideoAdBinding((FrameLayout) rootView, adImageNew, adImageview,
          clAdImageView, exoVideo, skipAdButtonNew, skipViewNew, timerTvNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

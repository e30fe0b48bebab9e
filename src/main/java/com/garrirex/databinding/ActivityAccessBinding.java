/*
 * Binds the views of the activity_access layout to typed fields. inflate creates the layout and
 * hands its root to bind. bind finds each required child by id, throws on the first one that is
 * absent, and wraps the root and the nine children in one holder of final fields. The root must be
 * a NestedScrollView, and callers reach the whole tree through getRoot.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;
import com.garrirex.customwidget.CustomButtonBlueProgressBar;

public final class ActivityAccessBinding implements ViewBinding {
  /**
   * getRoot returns this view, and every other field is a child found inside it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CustomButtonBlueProgressBar btnContinue;

  @NonNull
  public final AppCompatImageView btnPlay;

  @NonNull
  public final AppCompatImageView imgAds;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgFwd;

  @NonNull
  public final AppCompatImageView imgRewind;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvStartTime;

  private ActivityAccessBinding(@NonNull NestedScrollView rootView,
      @NonNull CustomButtonBlueProgressBar btnContinue, @NonNull AppCompatImageView btnPlay,
      @NonNull AppCompatImageView imgAds, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatImageView imgFwd, @NonNull AppCompatImageView imgRewind,
      @NonNull AppCompatSeekBar seekbar, @NonNull AppCompatTextView tvEndTime,
      @NonNull AppCompatTextView tvStartTime) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnPlay = btnPlay;
    this.imgAds = imgAds;
    this.imgBack = imgBack;
    this.imgFwd = imgFwd;
    this.imgRewind = imgRewind;
    this.seekbar = seekbar;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root gets no container-generated layout
    // parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so bind receives the layout's own root rather than
    // the parent. Adding to the parent happens afterwards only when asked. With attachToParent
    // true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccessBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // Each lookup breaks out of this labeled block at the first missing view, leaving id set to
    // that view's id for the error below. Only when all nine views are found does the block
    // return.
    missingId: {
      id = R.id.btnContinue;
      CustomButtonBlueProgressBar btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      AppCompatImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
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

      id = R.id.imgFwd;
      AppCompatImageView imgFwd = ViewBindings.findChildViewById(rootView, id);
      if (imgFwd == null) {
        break missingId;
      }

      id = R.id.imgRewind;
      AppCompatImageView imgRewind = ViewBindings.findChildViewById(rootView, id);
      if (imgRewind == null) {
        break missingId;
      }

      id = R.id.seekbar;
      AppCompatSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      AppCompatTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      AppCompatTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a NestedScrollView.
      return new ActivityAccessBinding((NestedScrollView) rootView, btnContinue, btnPlay, imgAds,
          imgBack, imgFwd, imgRewind, seekbar, tvEndTime, tvStartTime);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

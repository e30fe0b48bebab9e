/*
 * Binds the back-popup bottom sheet layout, rooted in a ConstraintLayout, and exposes twelve child
 * views, among them two CardView containers, a seek bar and several image and text views. inflate
 * creates the view tree and passes it to bind, which resolves each child by id and calls the
 * private constructor only once all are found. The first id not found stops the lookups and is
 * named in a NullPointerException, so no partly bound instance is ever built. Fields are final and
 * assigned only in the constructor.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class BackPopupBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnCancel and btnContinue are typed as CardView, not as buttons. The AppCompatTextView
   * btnCanceltxt and the AppCompatButton btnContinuetxt are separate fields, so text changes go to
   * those rather than to the cards.
   */
  @NonNull
  public final CardView btnCancel;

  @NonNull
  public final AppCompatTextView btnCanceltxt;

  @NonNull
  public final CardView btnContinue;

  @NonNull
  public final AppCompatButton btnContinuetxt;

  @NonNull
  public final AppCompatImageView btnPlay;

  @NonNull
  public final ConstraintLayout clAudio;

  @NonNull
  public final AppCompatImageView imgAds;

  @NonNull
  public final AppCompatImageView imgFwd;

  @NonNull
  public final AppCompatImageView imgRewind;

  /**
   * seekbar is a standard AppCompatSeekBar. This class does not link it to tvStartTime or
   * tvEndTime, so any syncing of progress and time labels is the caller's job.
   */
  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvStartTime;

  private BackPopupBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView btnCancel, @NonNull AppCompatTextView btnCanceltxt,
      @NonNull CardView btnContinue, @NonNull AppCompatButton btnContinuetxt,
      @NonNull AppCompatImageView btnPlay, @NonNull ConstraintLayout clAudio,
      @NonNull AppCompatImageView imgAds, @NonNull AppCompatImageView imgFwd,
      @NonNull AppCompatImageView imgRewind, @NonNull AppCompatSeekBar seekbar,
      @NonNull AppCompatTextView tvEndTime, @NonNull AppCompatTextView tvStartTime) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCanceltxt = btnCanceltxt;
    this.btnContinue = btnContinue;
    this.btnContinuetxt = btnContinuetxt;
    this.btnPlay = btnPlay;
    this.clAudio = clAudio;
    this.imgAds = imgAds;
    this.imgFwd = imgFwd;
    this.imgRewind = imgRewind;
    this.seekbar = seekbar;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackPopupBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackPopupBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens in the next step, and a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.back_popup_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackPopupBottomSheetBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // The twelve lookups run in declaration order and stop at the first null. For example, if
    // btnPlay is missing, btnCancel through btnContinuetxt are found, id is left at R.id.btnPlay,
    // and clAudio onward are never checked.
    missingId: {
      id = R.id.btnCancel;
      CardView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCanceltxt;
      AppCompatTextView btnCanceltxt = ViewBindings.findChildViewById(rootView, id);
      if (btnCanceltxt == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      CardView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnContinuetxt;
      AppCompatButton btnContinuetxt = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuetxt == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      AppCompatImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.clAudio;
      ConstraintLayout clAudio = ViewBindings.findChildViewById(rootView, id);
      if (clAudio == null) {
        break missingId;
      }

      id = R.id.imgAds;
      AppCompatImageView imgAds = ViewBindings.findChildViewById(rootView, id);
      if (imgAds == null) {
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

      // The cast requires a ConstraintLayout root, and any other root type throws
      // ClassCastException here.
      return new BackPopupBottomSheetBinding((ConstraintLayout) rootView, btnCancel, btnCanceltxt,
          btnContinue, btnContinuetxt, btnPlay, clAudio, imgAds, imgFwd, imgRewind, seekbar,
          tvEndTime, tvStartTime);
    }
    // Resolves the numeric id left by the failed lookup into its full resource name so the message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

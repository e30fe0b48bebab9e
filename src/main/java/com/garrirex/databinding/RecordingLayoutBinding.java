/*
 * Wraps the recording_layout view tree and exposes its child views as final fields, so callers can
 * reach each view without repeating lookups. Both inflate overloads end in bind. bind finds twelve
 * children by id in a fixed order, stops at the first one that is absent, and throws with that
 * id's resource name. The parent field is the root itself, so it and getRoot() return the same
 * ConstraintLayout.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garrirex.R;

public final class RecordingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView audioLottie;

  @NonNull
  public final ConstraintLayout clMic;

  @NonNull
  public final ConstraintLayout clRecording;

  @NonNull
  public final EditText editTextNote;

  @NonNull
  public final AppCompatImageView icDelete;

  @NonNull
  public final AppCompatImageView icStop;

  @NonNull
  public final AppCompatImageView imgMic;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final PlayerView styledPlayer;

  @NonNull
  public final AppCompatTextView tvMaxTimer;

  @NonNull
  public final AppCompatTextView tvMic;

  @NonNull
  public final AppCompatTextView tvTimer;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private RecordingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView audioLottie, @NonNull ConstraintLayout clMic,
      @NonNull ConstraintLayout clRecording, @NonNull EditText editTextNote,
      @NonNull AppCompatImageView icDelete, @NonNull AppCompatImageView icStop,
      @NonNull AppCompatImageView imgMic, @NonNull ConstraintLayout parent, @NonNull Button saveBtn,
      @NonNull PlayerView styledPlayer, @NonNull AppCompatTextView tvMaxTimer,
      @NonNull AppCompatTextView tvMic, @NonNull AppCompatTextView tvTimer) {
    this.rootView = rootView;
    this.audioLottie = audioLottie;
    this.clMic = clMic;
    this.clRecording = clRecording;
    this.editTextNote = editTextNote;
    this.icDelete = icDelete;
    this.icStop = icStop;
    this.imgMic = imgMic;
    this.parent = parent;
    this.saveBtn = saveBtn;
    this.styledPlayer = styledPlayer;
    this.tvMaxTimer = tvMaxTimer;
    this.tvMic = tvMic;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching the root; attaching is done by hand below. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.recording_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordingLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below, and only full
    // success returns from inside it. Because the lookups run in this order, when several views
    // are absent only the earliest is named, for example audio_lottie before cl_mic.
    missingId: {
      id = R.id.audio_lottie;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // The assignment casts the result to the declared type, so a view of another class under
      // this id throws ClassCastException rather than the missing-view exception.
      LottieAnimationView audioLottie = ViewBindings.findChildViewById(rootView, id);
      if (audioLottie == null) {
        break missingId;
      }

      id = R.id.cl_mic;
      ConstraintLayout clMic = ViewBindings.findChildViewById(rootView, id);
      if (clMic == null) {
        break missingId;
      }

      id = R.id.cl_recording;
      ConstraintLayout clRecording = ViewBindings.findChildViewById(rootView, id);
      if (clRecording == null) {
        break missingId;
      }

      id = R.id.editTextNote;
      EditText editTextNote = ViewBindings.findChildViewById(rootView, id);
      if (editTextNote == null) {
        break missingId;
      }

      id = R.id.ic_delete;
      AppCompatImageView icDelete = ViewBindings.findChildViewById(rootView, id);
      if (icDelete == null) {
        break missingId;
      }

      id = R.id.ic_stop;
      AppCompatImageView icStop = ViewBindings.findChildViewById(rootView, id);
      if (icStop == null) {
        break missingId;
      }

      id = R.id.img_mic;
      AppCompatImageView imgMic = ViewBindings.findChildViewById(rootView, id);
      if (imgMic == null) {
        break missingId;
      }

      // The root is cast here rather than searched for, because the child search skips the root.
      // If the root is not a ConstraintLayout, this throws ClassCastException, but only after the
      // first seven lookups have passed.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.saveBtn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.styledPlayer;
      PlayerView styledPlayer = ViewBindings.findChildViewById(rootView, id);
      if (styledPlayer == null) {
        break missingId;
      }

      id = R.id.tvMaxTimer;
      AppCompatTextView tvMaxTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxTimer == null) {
        break missingId;
      }

      id = R.id.tvMic;
      AppCompatTextView tvMic = ViewBindings.findChildViewById(rootView, id);
      if (tvMic == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      AppCompatTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      return new RecordingLayoutBinding((ConstraintLayout) rootView, audioLottie, clMic, clRecording,
          editTextNote, icDelete, icStop, imgMic, parent, saveBtn, styledPlayer, tvMaxTimer, tvMic,
          tvTimer);
    }
    // Reached only through a break, so id still holds the lookup that failed, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

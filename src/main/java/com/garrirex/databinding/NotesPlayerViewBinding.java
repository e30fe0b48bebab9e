/*
 * Binds the notes_player_view layout to fields that hold its required child views, with a
 * FrameLayout as the root. inflate always builds the layout detached and then calls bind,
 * attaching to the parent only when asked. bind checks seven child IDs in declaration order and
 * stops at the first one absent, throwing with that ID's resource name. On success, every field is
 * non-null and fixed for the life of the object.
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
import com.garrirex.customwidget.audiowave.AudioWaveView;

public final class NotesPlayerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnAudioPause;

  @NonNull
  public final AppCompatImageView btnAudioPlay;

  @NonNull
  public final ConstraintLayout clRecord;

  @NonNull
  public final AppCompatImageView deleteIV;

  @NonNull
  public final AppCompatTextView exoDuration;

  @NonNull
  public final AppCompatTextView exoPosition;

  @NonNull
  public final AudioWaveView wave;

  /**
   * Reached only from bind, after every view has passed its null check.
   */
  private NotesPlayerViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnAudioPause, @NonNull AppCompatImageView btnAudioPlay,
      @NonNull ConstraintLayout clRecord, @NonNull AppCompatImageView deleteIV,
      @NonNull AppCompatTextView exoDuration, @NonNull AppCompatTextView exoPosition,
      @NonNull AudioWaveView wave) {
    this.rootView = rootView;
    this.btnAudioPause = btnAudioPause;
    this.btnAudioPlay = btnAudioPlay;
    this.clRecord = clRecord;
    this.deleteIV = deleteIV;
    this.exoDuration = exoDuration;
    this.exoPosition = exoPosition;
    this.wave = wave;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotesPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotesPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the result even when a parent is given; attaching
    // happens only in the step below.
    View root = inflater.inflate(R.layout.notes_player_view, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotesPlayerViewBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the error path reports exactly the lookup that failed.
    int id;
    missingId: {
      id = R.id.btnAudioPause;
      // Looks only among the root's descendants; the view type is inferred from the variable, so a
      // view of another class under this ID throws ClassCastException.
      AppCompatImageView btnAudioPause = ViewBindings.findChildViewById(rootView, id);
      if (btnAudioPause == null) {
        break missingId;
      }

      id = R.id.btnAudioPlay;
      AppCompatImageView btnAudioPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnAudioPlay == null) {
        break missingId;
      }

      id = R.id.cl_record;
      ConstraintLayout clRecord = ViewBindings.findChildViewById(rootView, id);
      if (clRecord == null) {
        break missingId;
      }

      id = R.id.deleteIV;
      AppCompatImageView deleteIV = ViewBindings.findChildViewById(rootView, id);
      if (deleteIV == null) {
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

      // Lookup of the custom AudioWaveView; it follows the same rule as the standard widgets, so
      // its absence fails binding too.
      id = R.id.wave;
      AudioWaveView wave = ViewBindings.findChildViewById(rootView, id);
      if (wave == null) {
        break missingId;
      }

      // Cast is safe only if the layout root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new NotesPlayerViewBinding((FrameLayout) rootView, btnAudioPause, btnAudioPlay,
          clRecord, deleteIV, exoDuration, exoPosition, wave);
    }
    // Runs only after a break; with id equal to R.id.deleteIV, for example, the message names the
    // deleteIV resource in full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

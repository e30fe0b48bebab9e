/*
 * Binds the empty_recording_layout layout: two AppCompatImageViews and an AppCompatTextView inside
 * a ConstraintLayout root, which is also exposed as clParent. Callers inflate or bind. bind either
 * returns a holder with every field set or throws a NullPointerException naming the first missing
 * id.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class EmptyRecordingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView addArrowIV;

  @NonNull
  public final AppCompatImageView addNotesIV;

  /**
   * Here clParent is the root itself, not a child looked up by id as in EarnCoinItemBinding.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final AppCompatTextView tvaddNotes;

  private EmptyRecordingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addArrowIV, @NonNull AppCompatImageView addNotesIV,
      @NonNull ConstraintLayout clParent, @NonNull AppCompatTextView tvaddNotes) {
    this.rootView = rootView;
    this.addArrowIV = addArrowIV;
    this.addNotesIV = addNotesIV;
    this.clParent = clParent;
    this.tvaddNotes = tvaddNotes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyRecordingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyRecordingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // adding it. The addView below does the adding and needs parent non-null.
    View root = inflater.inflate(R.layout.empty_recording_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyRecordingLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Checks run addArrowIV, then addNotesIV, then tvaddNotes. For example, with addNotesIV absent
    // the block exits with id equal to R.id.addNotesIV.
    missingId: {
      id = R.id.addArrowIV;
      AppCompatImageView addArrowIV = ViewBindings.findChildViewById(rootView, id);
      if (addArrowIV == null) {
        break missingId;
      }

      id = R.id.addNotesIV;
      AppCompatImageView addNotesIV = ViewBindings.findChildViewById(rootView, id);
      if (addNotesIV == null) {
        break missingId;
      }

      // There is no lookup for clParent. The root is cast instead, so a root that is not a
      // ConstraintLayout throws ClassCastException before tvaddNotes is checked.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.tvaddNotes;
      AppCompatTextView tvaddNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvaddNotes == null) {
        break missingId;
      }

      return new EmptyRecordingLayoutBinding((ConstraintLayout) rootView, addArrowIV, addNotesIV,
          clParent, tvaddNotes);
    }
    // getResourceName gives the full package:type/entry name of the id saved just before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the add_notes_bottom_sheet layout so callers can reach
 * them without repeated id lookups. Either inflate overload builds the layout and passes its root
 * to bind. bind finds each required child by id and wraps the nested recording view in its own
 * RecordingLayoutBinding. If a view cannot be found, bind stops at the first one and throws a
 * NullPointerException that names it. All fields are set once in the private constructor.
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

public final class AddNotesBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView headText;

  @NonNull
  public final AppCompatImageView imgCross;

  /**
   * The same object as the root view: bind casts rootView itself instead of searching for a child,
   * so getRoot() and parent return one instance.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RecordingLayoutBinding recording;

  private AddNotesBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView headText, @NonNull AppCompatImageView imgCross,
      @NonNull ConstraintLayout parent, @NonNull RecordingLayoutBinding recording) {
    this.rootView = rootView;
    this.headText = headText;
    this.imgCross = imgCross;
    this.parent = parent;
    this.recording = recording;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNotesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached, so the view returned is the layout's own root and
   * not the parent; parent is still passed so the root gets layout params from it. When
   * attachToParent is true, parent must be non-null, otherwise addView throws a
   * NullPointerException.
   */
  @NonNull
  public static AddNotesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_notes_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddNotesBottomSheetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error reported below.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that failed. For
    // example, if headText and img_cross are found but recording is not, id is R.id.recording and
    // the message names that view.
    missingId: {
      id = R.id.headText;
      AppCompatTextView headText = ViewBindings.findChildViewById(rootView, id);
      if (headText == null) {
        break missingId;
      }

      id = R.id.img_cross;
      AppCompatImageView imgCross = ViewBindings.findChildViewById(rootView, id);
      if (imgCross == null) {
        break missingId;
      }

      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.recording;
      // Fetched as a plain View and then wrapped in a RecordingLayoutBinding, so callers reach the
      // included layout's children through that object.
      View recording = ViewBindings.findChildViewById(rootView, id);
      if (recording == null) {
        break missingId;
      }
      RecordingLayoutBinding binding_recording = RecordingLayoutBinding.bind(recording);

      return new AddNotesBottomSheetBinding((ConstraintLayout) rootView, headText, imgCross,
          parent, binding_recording);
    }
    // Converts the numeric id into its resource name in package:type/entry form, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the notes_bottom_sheet layout, so callers reach each
 * child without their own lookups. Both inflate overloads create the layout and pass it to bind;
 * bind also accepts a root that is already inflated. bind finds each required child by ID in a
 * fixed order and throws a NullPointerException naming the first ID it cannot find, so an instance
 * exists only when every view was found. The root is cast to ConstraintLayout and serves as both
 * getRoot and mainLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.garrirex.R;

public final class NotesBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding built from the child with ID emptyView, so that child's own views are reached
   * through this object.
   */
  @NonNull
  public final EmptyRecordingLayoutBinding emptyView;

  @NonNull
  public final AppCompatTextView headText;

  @NonNull
  public final AppCompatImageView imgAdd;

  @NonNull
  public final AppCompatImageView imgCross;

  /**
   * The same object as rootView, because bind casts the root instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView notesRecycler;

  @NonNull
  public final LinearProgressIndicator rvIndicator;

  /**
   * Private so instances come only from bind, which has already null-checked every argument.
   */
  private NotesBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyRecordingLayoutBinding emptyView, @NonNull AppCompatTextView headText,
      @NonNull AppCompatImageView imgAdd, @NonNull AppCompatImageView imgCross,
      @NonNull ConstraintLayout mainLayout, @NonNull RecyclerView notesRecycler,
      @NonNull LinearProgressIndicator rvIndicator) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.headText = headText;
    this.imgAdd = imgAdd;
    this.imgCross = imgCross;
    this.mainLayout = mainLayout;
    this.notesRecycler = notesRecycler;
    this.rvIndicator = rvIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent leaves the root's layout_ attributes without a parent to build
   * LayoutParams from, so they are dropped.
   */
  @NonNull
  public static NotesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only shapes the LayoutParams and the returned
    // view is the layout root rather than parent.
    View root = inflater.inflate(R.layout.notes_bottom_sheet, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotesBottomSheetBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the view that was missing.
    int id;
    // Every failed lookup breaks out of this block to the error path, skipping the constructor.
    missingId: {
      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The nested bind can throw for its own missing children before the remaining IDs here are
      // checked.
      EmptyRecordingLayoutBinding binding_emptyView = EmptyRecordingLayoutBinding.bind(emptyView);

      id = R.id.headText;
      AppCompatTextView headText = ViewBindings.findChildViewById(rootView, id);
      if (headText == null) {
        break missingId;
      }

      id = R.id.img_add;
      AppCompatImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_cross;
      AppCompatImageView imgCross = ViewBindings.findChildViewById(rootView, id);
      if (imgCross == null) {
        break missingId;
      }

      // No lookup and no null check, since the root is this view; a root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.notesRecycler;
      RecyclerView notesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (notesRecycler == null) {
        break missingId;
      }

      id = R.id.rv_indicator;
      LinearProgressIndicator rvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rvIndicator == null) {
        break missingId;
      }

      return new NotesBottomSheetBinding((ConstraintLayout) rootView, binding_emptyView, headText,
          imgAdd, imgCross, mainLayout, notesRecycler, rvIndicator);
    }
    // Converts the numeric ID to its full resource name, so a missing headText gives a message
    // ending in the package:id/headText form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

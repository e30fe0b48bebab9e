/*
 * Holds direct references to the root and four child views of a tree inflated from
 * R.layout.item_select_course, so callers read fields instead of searching the tree. Both inflate
 * overloads build the tree and pass its root to bind. bind can also be called on its own for a
 * tree inflated elsewhere. bind looks up each child by id and returns only when all are found, so
 * a binding never has an unset field.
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

import com.garrirex.R;

public final class ItemSelectCourseBinding implements ViewBinding {
  /**
   * Same object as clParent, because bind passes the cast root into both slots.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imgSelectionIcon;

  @NonNull
  public final RecyclerView rvBoards;

  @NonNull
  public final AppCompatTextView tvStreamName;

  private ItemSelectCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull View divider,
      @NonNull AppCompatImageView imgSelectionIcon, @NonNull RecyclerView rvBoards,
      @NonNull AppCompatTextView tvStreamName) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.divider = divider;
    this.imgSelectionIcon = imgSelectionIcon;
    this.rvBoards = rvBoards;
    this.tvStreamName = tvStreamName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root
    // element's layout attributes are not applied, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the inflated root rather than the
    // parent, and bind gets the view it expects. Passing parent still gives the root suitable
    // layout params. If attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_select_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken by cast, not lookup, because findChildViewById does not match the view it starts
      // from. A root that is not a ConstraintLayout throws ClassCastException before any child is
      // checked.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgSelectionIcon;
      AppCompatImageView imgSelectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectionIcon == null) {
        break missingId;
      }

      id = R.id.rvBoards;
      RecyclerView rvBoards = ViewBindings.findChildViewById(rootView, id);
      if (rvBoards == null) {
        break missingId;
      }

      id = R.id.tvStreamName;
      AppCompatTextView tvStreamName = ViewBindings.findChildViewById(rootView, id);
      if (tvStreamName == null) {
        break missingId;
      }

      return new ItemSelectCourseBinding((ConstraintLayout) rootView, clParent, divider,
          imgSelectionIcon, rvBoards, tvStreamName);
    }
    // Reached only after a break. The message names the resource, for example "Missing required
    // view with ID: com.garrirex:id/divider".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

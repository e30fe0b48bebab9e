/*
 * Binds the item_old_select_course layout, whose ConstraintLayout root holds a selection image and
 * a text view. The inflate overloads inflate the layout and call bind. bind looks up the two
 * children in order and returns a binding over them, or throws a NullPointerException naming the
 * first missing id.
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

public final class ItemOldSelectCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final AppCompatImageView imgSelectionIcon;

  @NonNull
  public final AppCompatTextView tvStreamName;

  private ItemOldSelectCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull AppCompatImageView imgSelectionIcon,
      @NonNull AppCompatTextView tvStreamName) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.imgSelectionIcon = imgSelectionIcon;
    this.tvStreamName = tvStreamName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOldSelectCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOldSelectCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets the parent for layout params, but with attach false, so the returned view is
    // the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_old_select_course, parent, false);
    // A null parent combined with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOldSelectCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root doubles as clParent: it is cast, not searched for, and a root of another type
      // throws ClassCastException.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      // Each lookup first records its id, so a break leaves id naming the lookup that failed.
      id = R.id.imgSelectionIcon;
      AppCompatImageView imgSelectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectionIcon == null) {
        break missingId;
      }

      id = R.id.tvStreamName;
      AppCompatTextView tvStreamName = ViewBindings.findChildViewById(rootView, id);
      if (tvStreamName == null) {
        break missingId;
      }

      // Reached only after both imgSelectionIcon and tvStreamName were found.
      return new ItemOldSelectCourseBinding((ConstraintLayout) rootView, clParent, imgSelectionIcon,
          tvStreamName);
    }
    // Converts the id to its resource name, e.g. "com.garrirex:id/tvStreamName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

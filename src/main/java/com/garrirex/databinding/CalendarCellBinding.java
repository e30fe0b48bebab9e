/*
 * Wraps the calendar_cell layout, exposing an inner ConstraintLayout used as a background and a
 * TextView inside a ConstraintLayout root. inflate builds the layout and calls bind, which finds
 * both children by id. bind returns the binding or throws a NullPointerException naming the first
 * missing id.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class CalendarCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child found by the backgroundConstraint id, distinct from the root; it is not the object
   * returned by getRoot().
   */
  @NonNull
  public final ConstraintLayout backgroundConstraint;

  @NonNull
  public final TextView textView;

  private CalendarCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backgroundConstraint, @NonNull TextView textView) {
    this.rootView = rootView;
    this.backgroundConstraint = backgroundConstraint;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and only added to parent when attachToParent is true; parent
   * must be non-null in that case.
   */
  @NonNull
  public static CalendarCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarCellBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error reported below.
    int id;
    // backgroundConstraint is looked up first, so if both views are absent, the error names
    // backgroundConstraint.
    missingId: {
      id = R.id.backgroundConstraint;
      ConstraintLayout backgroundConstraint = ViewBindings.findChildViewById(rootView, id);
      if (backgroundConstraint == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Both lookups succeeded at this point; the root must be a ConstraintLayout for this cast to
      // pass.
      return new CalendarCellBinding((ConstraintLayout) rootView, backgroundConstraint, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

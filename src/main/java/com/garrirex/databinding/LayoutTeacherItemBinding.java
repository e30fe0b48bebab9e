/*
 * Binds a teacher list item layout: a ConstraintLayout root holding one required image view.
 * inflate creates the hierarchy and hands the root to bind. bind looks up the image by id and
 * builds the binding only after that succeeds, so imgTeacher is never null in a constructed
 * instance.
 */
package com.garrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrirex.R;

public final class LayoutTeacherItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgTeacher;

  private LayoutTeacherItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgTeacher) {
    this.rootView = rootView;
    this.imgTeacher = imgTeacher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTeacherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTeacherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the item root rather than the parent, which bind
    // needs for its cast. Attaching, when asked for, is done by addView below.
    View root = inflater.inflate(R.layout.layout_teacher_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTeacherItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // If the image is absent, control leaves the block and the exception names this id.
      id = R.id.imgTeacher;
      AppCompatImageView imgTeacher = ViewBindings.findChildViewById(rootView, id);
      if (imgTeacher == null) {
        break missingId;
      }

      // The cast happens only after the lookup, so a root that is not a ConstraintLayout fails
      // here with a ClassCastException.
      return new LayoutTeacherItemBinding((ConstraintLayout) rootView, imgTeacher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
